/*
 * Result screen that reads two static fields: a byte total shown next to a label, and the string
 * resource for the title. It colours the status bar, builds seven Deer entries into a DeerAdapter
 * with a CongressHolder as host, lists them vertically, sets the title and wires the back button.
 */
package confine.scream.book.demonstrator;

import app.layout.binding.NightmareBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.CongressHolder;
import format.SizeFormatter;
import app.quota.DeerAdapter;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aaca.secondsclick.app.x.R;

import confine.scream.pole.Deer;

import java.util.ArrayList;

public final class Congress extends BaseActivity {
    /**
     * Static, so the values are shared by all instances and must be assigned before setupViews
     * runs. A titleResId left at 0 is not a valid resource, so getString fails.
     */
    public static long totalBytes;
    public static int titleResId;

    @Override // app.ui.BaseActivity
    public final ViewBinding createBinding() {
        NightmareBinding inflate = NightmareBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // app.ui.BaseActivity
    public final void setupViews() {
        int color = getColor(R.color.colorPrimary);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // A zero total uses the literal "0 B" and skips the formatter; any other value goes
        // through SizeFormatter.
        String size = totalBytes == 0 ? "0 B" : SizeFormatter.format(Long.valueOf(totalBytes));
        String text = getString(R.string.whisper) + " " + size;
        ((NightmareBinding) getBinding()).manage.setText(text);

        ArrayList arrayList = new ArrayList();
        // Each entry takes an icon, three string resources and 0; the list shows the entries in
        // the order they are added.
        arrayList.add(new Deer(R.mipmap.thought, R.string.peace, R.string.folklore, R.string.libertarian, 0));
        arrayList.add(new Deer(R.mipmap.icon_file_home_nor, R.string.lay, R.string.fresh, R.string.libertarian, 0));
        arrayList.add(new Deer(R.mipmap.icon_apps_home_nor, R.string.uninstall_app, R.string.uninstall_content, R.string.genuine, 0));
        arrayList.add(new Deer(R.mipmap.icon_battery_home_nor, R.string.shaking, R.string.deviation, R.string.genuine, 0));
        arrayList.add(new Deer(R.mipmap.icon_apps_home_nor, R.string.recent_apps, R.string.recent_apps_content, R.string.genuine, 0));
        arrayList.add(new Deer(R.mipmap.icon_whatsapp_home_nor, R.string.whatsapp_clean, R.string.fame, R.string.suite, 0));
        arrayList.add(new Deer(R.mipmap.icon_photo_home_nor, R.string.photo_compressor, R.string.pedestrian, R.string.proof, 0));

        DeerAdapter deerAdapter = new DeerAdapter(arrayList, 0);
        CongressHolder congressHolder = new CongressHolder(this);
        // The host is set before the adapter is attached to the list.
        deerAdapter.host = congressHolder;

        ((NightmareBinding) getBinding()).adopt.setLayoutManager(new LinearLayoutManager(this));
        ((NightmareBinding) getBinding()).adopt.setAdapter(deerAdapter);
        ((NightmareBinding) getBinding()).monopoly.title.setText(getString(titleResId));
        ((NightmareBinding) getBinding()).monopoly.back.setOnClickListener(new com.applovin.mediation.nativeAds.BackClickListener(this, 5));
    }
}
