/*
 * Photo-compressor screen with two tabs over a ViewPager2 whose swipe input is turned off. It
 * takes the Retire view model, restores its quotas from JSON saved under "compression_data", drops
 * entries whose file no longer exists and resets each remaining state to 0. It then observes the
 * view model's data state through CallbackObserver and TabSwitchAdHandler, shows a loading ad over
 * the guide unit, and loads a native ad when "isShowAdNative" is 1. Back shows an exit dialog.
 */
package confine.scream.book.demonstrator;

import adapters.TabTitleStrategy;
import ads.AdManager;
import app.ads.PrefsStore;
import app.layout.binding.EnoughBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.CallbackObserver;
import cleaner.DespairClickListener;
import app.cleaner.StatusBarSetup;
import app.cleaner.TabSwitchAdHandler;
import dialog.DialogHelper;
import kotlin.collections.CollectionsKt;
import app.quota.PagerAdapter;
import app.ui.AppInfo;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.aaca.secondsclick.app.x.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import confine.scream.announced.hold.trail.Retire;
import confine.scream.pole.Quota;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Despair extends BaseActivity {
    public static final AppInfo companion = new AppInfo(Despair.class);

    public Retire viewModel;
    public View emptyView;

    // Lets the exit dialog fall back to the default back handling.
    public static final void callSuperExit(Despair despair) {
        despair.superHandleBack();
    }

    @Override // app.ui.BaseActivity
    public final ViewBinding createBinding() {
        EnoughBinding inflate = EnoughBinding.inflate(getLayoutInflater());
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

        ((EnoughBinding) getBinding()).monopolyBinding.title.setText(getString(R.string.photo_compressor));
        ((EnoughBinding) getBinding()).monopolyBinding.back.setOnClickListener(new DespairClickListener(this, 0));
        ((EnoughBinding) getBinding()).monopolyBinding.rightButton.setVisibility(View.VISIBLE);
        ((EnoughBinding) getBinding()).monopolyBinding.rightButton.setOnClickListener(new DespairClickListener(this, 1));

        PagerAdapter pagerAdapter = new PagerAdapter(this);
        ((EnoughBinding) getBinding()).pager.setAdapter(pagerAdapter);
        ((EnoughBinding) getBinding()).pager.setUserInputEnabled(false);

        Integer[] tabTitles = {Integer.valueOf(R.string.pneumonia), Integer.valueOf(R.string.volunteer)};
        TabLayout tabLayout = ((EnoughBinding) getBinding()).tabLayout;
        ViewPager2 pager = ((EnoughBinding) getBinding()).pager;
        // Titles come from the array in order, so the first tab is pneumonia and the second is
        // volunteer.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, new TabTitleStrategy(5, this, tabTitles));
        // Attach the mediator: sync tabs with page changes and with the pager's adapter.
        mediator.attach();

        // Scoped to this activity, so the same Retire instance is returned after a configuration
        // change; the restore below still overwrites its quotas whenever saved data exists.
        Retire retire = (Retire) new ViewModelProvider(this)
                .get(Retire.class);
        this.viewModel = retire;
        String saved = PrefsStore.getString("compression_data", "");
        // With no saved data, the default empty string skips parsing and the view model keeps its
        // current list.
        if (saved.length() > 0) {
            // The anonymous TypeToken subclass keeps the generic List<Quota> type, which Gson
            // needs to build Quota elements.
            Object fromJson = new Gson().fromJson(saved, new TypeToken<List<? extends Quota>>() {
            }.getType());
            // Gson returns null for JSON null, and this check turns that into an exception.
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            retire.quotas = (List) fromJson;
            // Keep only entries whose files still exist.
            ArrayList existing = new ArrayList();
            for (Object item : retire.quotas) {
                if (new File(((Quota) item).getPath()).exists()) {
                    existing.add(item);
                }
            }
            // A mutable copy of the surviving entries replaces the parsed list.
            List quotas = CollectionsKt.toMutableList(existing);
            retire.quotas = quotas;
            for (Quota quota : (List<Quota>) quotas) {
                // For example, if three entries are saved and one file has been deleted, two
                // remain, each with state 0.
                quota.setState(0);
            }
        }

        Retire viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observes with the activity as lifecycle owner, so callbacks arrive only while it is
        // started.
        viewModel.dataStateView.observe(this, new CallbackObserver(0, new TabSwitchAdHandler(this, 0)));

        ((EnoughBinding) getBinding()).unitBinding.guideImage.setImageResource(R.mipmap.icon_photo_guide);
        ConstraintLayout root = ((EnoughBinding) getBinding()).unitBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView teacher = ((EnoughBinding) getBinding()).unitBinding.teacher;
        Intrinsics.checkNotNullExpressionValue(teacher, "teacher");
        TextView publication = ((EnoughBinding) getBinding()).unitBinding.publication;
        Intrinsics.checkNotNullExpressionValue(publication, "publication");
        showLoadingAd(root, teacher, publication, new StatusBarSetup(this, 1));

        // A missing value reads as 0; only exactly 1 loads the native ad.
        if (((Number) PrefsStore.getValue(Integer.valueOf(0), "isShowAdNative")).intValue() == 1) {
            AdManager.loadNativeAd(this, new TabSwitchAdHandler(this, 1));
        }
    }

    @Override // app.ui.BaseActivity
    public final void handleBack() {
        String title = getString(R.string.exit_photo_compressor);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(R.string.exit_photo_compressor_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        // StatusBarSetup(this, 0) is the dialog's callback, while the loading ad above uses
        // StatusBarSetup(this, 1).
        DialogHelper.showExitDialog(this, title, content, new StatusBarSetup(this, 0));
    }

    /**
     * Private bridge that gives the static callSuperExit access to the base class's back handling.
     */
    private void superHandleBack() {
        super.handleBack();
    }
}
