/*
 * A battery-related screen: it shows a loading ad over the unit panel and uses a BatteryReceiver
 * that forwards battery-change broadcasts to PlanetBindAction 1 while the activity lives.
 * setupViews registers the receiver and keeps it in batteryReceiver, so onDestroy can unregister
 * that same instance. Back presses open an exit dialog, and callSuperExit lets the dialog's action
 * reach the default BaseActivity back handling.
 */
package confine.scream.book.demonstrator;

import app.ui.BaseActivity;

import android.content.IntentFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleaner.PlanetBindAction;

import dialog.DialogHelper;

import app.layout.binding.AuditorBinding;

import app.receivers.BatteryReceiver;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppInfo;

import androidx.viewbinding.ViewBinding;

public final class Planet extends BaseActivity {
    /**
     * Security starts this screen for notification ids 4 and 11.
     */
    public static final AppInfo companion = new AppInfo(Planet.class);
    /**
     * Null until setupViews registers a receiver.
     */
    public BatteryReceiver batteryReceiver;

    public static void callSuperExit(Planet planet) {
        planet.superHandleBack();
    }

    @Override
    public ViewBinding createBinding() {
        AuditorBinding inflate = AuditorBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void setupViews() {
        int color = getColor(com.aaca.secondsclick.app.x.R.color.colorPrimary);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light status bar icons.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ((AuditorBinding) getBinding()).monopoly.title.setText(getString(com.aaca.secondsclick.app.x.R.string.shaking));
        ((AuditorBinding) getBinding()).monopoly.back.setOnClickListener(new com.applovin.mediation.nativeAds.BackClickListener(this, 6));
        ((AuditorBinding) getBinding()).unit.guideImage.setImageResource(com.aaca.secondsclick.app.x.R.mipmap.icon_battery_guide);
        ConstraintLayout conBottom = ((AuditorBinding) getBinding()).unit.root;
        Intrinsics.checkNotNullExpressionValue(conBottom, "getRoot(...)");
        ImageView imgTry = ((AuditorBinding) getBinding()).unit.teacher;
        Intrinsics.checkNotNullExpressionValue(imgTry, "teacher");
        TextView tvTryAgain = ((AuditorBinding) getBinding()).unit.publication;
        Intrinsics.checkNotNullExpressionValue(tvTryAgain, "publication");
        PlanetBindAction planetBindAction = new PlanetBindAction(this, 2);
        // PlanetBindAction codes in this class: 2 for the loading ad, 1 for battery updates, 0 for
        // the exit dialog.
        showLoadingAd(conBottom, imgTry, tvTryAgain, planetBindAction);

        // BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest battery state
        // at once. It is only received by receivers registered in code, like this one.
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        BatteryReceiver batteryReceiver = new BatteryReceiver(new PlanetBindAction(this, 1));
        this.batteryReceiver = batteryReceiver;
        registerReceiver(batteryReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BatteryReceiver batteryReceiver = this.batteryReceiver;
        // Skips the call when nothing was registered, because unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog; closing depends on
     * PlanetBindAction 0.
     */
    @Override
    public void handleBack() {
        String title = getString(com.aaca.secondsclick.app.x.R.string.exit_battery_info);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(com.aaca.secondsclick.app.x.R.string.exit_battery_info_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        DialogHelper.showExitDialog(this, title, content, new PlanetBindAction(this, 0));
    }

    /**
     * Reachable from outside only through callSuperExit.
     */
    private void superHandleBack() {
        super.handleBack();
    }
}
