/*
 * Displays one image file given by path, adjusts the screen for its compressed or uncompressed
 * state, and reads the file's details in the background. setupViews styles the status bar and
 * wires the back button and bait to HiccupClickListener. It then reads the "data" and
 * "compression_data" extras into filePath and compressed and loads the image into beautiful with
 * Glide. Last, it hands the path to a FileInfoTask on a new thread, which reports to a
 * HiccupHolder wrapping this activity.
 */
package confine.scream.book.demonstrator;

import app.ui.BaseActivity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.cleaner.HiccupClickListener;
import app.cleaner.HiccupHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.layout.binding.ComfortableBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import tasks.FileInfoTask;

public final class Hiccup extends BaseActivity {
    public boolean saved;
    public boolean compressed;
    public int level;

    public String filePath = "";

    public Bitmap bitmap;

    @Override
    public ViewBinding createBinding() {
        ComfortableBinding inflate = ComfortableBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void setupViews() {
        int textColorRes = com.aaca.secondsclick.app.x.R.color.colorPrimary;
        int color = getColor(com.aaca.secondsclick.app.x.R.color.colorPrimary);
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor below has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws the status bar icons light. All
        // other visibility bits are kept.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ((ComfortableBinding) getBinding()).monopoly.title.setText(getString(com.aaca.secondsclick.app.x.R.string.threw));
        ((ComfortableBinding) getBinding()).monopoly.back.setOnClickListener(new HiccupClickListener(this, 0));
        ComfortableBinding comfortableBinding = (ComfortableBinding) getBinding();
        // Both listeners take this activity plus a number: 0 goes to the toolbar back button and 1
        // to bait.
        HiccupClickListener clickListener = new HiccupClickListener(this, 1);
        comfortableBinding.bait.setOnClickListener(clickListener);
        // String.valueOf turns a missing extra into the text "null" instead of a null reference,
        // so filePath is never null after this line.
        this.filePath = String.valueOf(getIntent().getStringExtra("data"));
        // Defaults to false. When compressed, bait becomes INVISIBLE, not GONE, so it keeps
        // its layout space, and rib shows a different string.
        this.compressed = getIntent().getBooleanExtra("compression_data", false);
        ((ComfortableBinding) getBinding()).bait.setVisibility(this.compressed ? View.INVISIBLE : View.VISIBLE);
        ((ComfortableBinding) getBinding()).rib.setText(getString(this.compressed ? com.aaca.secondsclick.app.x.R.string.firm : com.aaca.secondsclick.app.x.R.string.ferry));
        // textColorRes starts as colorPrimary and is swapped for obscure only when compressed.
        TextView textView = ((ComfortableBinding) getBinding()).cookies;
        if (this.compressed) {
            textColorRes = com.aaca.secondsclick.app.x.R.color.obscure;
        }
        textView.setTextColor(getColor(textColorRes));
        // CenterCrop runs first so the image fills the view before its corners are cut. The radius
        // is 10 dp in pixels: for example, density 2.75 gives 27.5, truncated to 27.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) (10 * getResources().getDisplayMetrics().density)));
        Intrinsics.checkNotNullExpressionValue(requestOptions, "transform(...)");
        RequestManager requestManager = Glide.with(this);
        requestManager.load(this.filePath).apply(requestOptions).into(((ComfortableBinding) getBinding()).beautiful);
        String filePath = this.filePath;
        HiccupHolder loadCallback = new HiccupHolder(this);
        // This check cannot fail here, since filePath came from String.valueOf.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // Each setupViews call starts its own plain Thread; FileInfoTask gets the HiccupHolder and
        // the path.
        new Thread(new FileInfoTask(loadCallback, filePath)).start();
    }
}
