/*
 * Base screen for the app's activities. It inflates a view binding, wires back presses, sets the
 * context's locale from saved language prefs, and keeps itself in ActivityStack while alive.
 * showLoadingAd runs a spinner and a progress coroutine and hands the coroutine a HideAction of
 * type 0, whose run calls showInterstitialAd. That method either runs the completion callback at
 * once, when the isShowAdInter flag is off, or opens a loading dialog and asks AdManager for the
 * ad. handleBack follows a similar path gated by isShowAdBackInter and ends in finishAfterDelay or
 * openTextAndFinish.
 */
package app.ui;

import action.InterstitialShownAction;

import ads.ActivityStack;
import ads.AdManager;

import app.ads.Analytics;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressHandler;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import callback.FailureCallback;

import com.aaca.secondsclick.app.x.R;

import confine.scream.bald.Tenant;
import confine.scream.book.demonstrator.Text;

import app.ads.PrefsStore;

import java.util.Locale;
import java.util.Timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import loading.LoadingDialog;

import locale.LocaleWrapper;

import org.json.JSONObject;

import e9.PreferencesFactory;

import timer.DelayedTask;

import widget.ViewRunnable;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public static final int DEFAULT_VISIBLE = 0;
    public VB binding;
    /**
     * Set when the loading overlay is shown.
     */
    public boolean loading;
    /**
     * Set by both ad methods. handleBack checks it, so a back press before any ad attempt goes
     * straight to openTextAndFinish.
     */
    public boolean interstitialReady;
    /**
     * Keeps repeated back presses from requesting a second back ad while one is pending;
     * openTextAndFinish clears it.
     */
    public boolean backAdPending;
    /**
     * Loading dialog shown while an ad is requested; DismissAction and HideAction dismiss it.
     */
    public AlertDialog dialog;
    // The screen's endless spinner, cancelled in onDestroy so it does not outlive the screen.
    public ValueAnimator spinner;

    /**
     * Read by the type 0 PermissionCallback when a settings screen returns, to choose between the
     * all-files-access check and the notification check.
     */
    public PermissionType permissionType = PermissionType.FILE;
    public final ActivityResultLauncher notificationLauncher;
    public final ActivityResultLauncher fileLauncher;

    public abstract VB createBinding();

    public void onPermissionDenied() {
    }

    public void onPermissionGranted() {
    }

    public abstract void setupViews();

    /**
     * Launchers have to be registered before the activity is created, so this happens in the
     * constructor. Type 0 reads the return from a settings screen, and type 1 reads the map of
     * runtime permission grants.
     */
    public BaseActivity() {
        getOnBackPressedDispatcher();
        this.notificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionCallback(this, 0));

        this.fileLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(this, 1));
    }

    public final void finishAfterDelay() {
        // Uses a new Timer thread and gives a type 1 DelayedTask this activity after 300 ms.
        new Timer().schedule(new DelayedTask(this, 1), 300L);
    }

    public final void showLoadingAd(final ConstraintLayout parent, final ImageView view, final TextView progressText, final Function0 complete) {
        final HideAction hideAction;
        // The status bar takes the loading overlay's colour while it shows.
        int color = getColor(R.color.color_08c4b3);
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the status bar icons draw light on the
        // coloured bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.interstitialReady = true;
        hideAction = new HideAction(this, parent, complete);
        this.loading = true;
        parent.setVisibility(View.VISIBLE);
        // The label is reset to 0% because the overlay may be shown again after an earlier run.
        progressText.setText("0%");
        // A spinner from an earlier call is cancelled, so only one turns the view.
        if (this.spinner != null) {
            this.spinner.cancel();
        }
        ValueAnimator spinner = ValueAnimator.ofFloat(0.0f, 360.0f);
        this.spinner = spinner;
        // One full 360-degree turn every 1500 ms at constant speed.
        spinner.setDuration(1500L);
        spinner.setInterpolator(new LinearInterpolator());
        // The spinner repeats until it is cancelled.
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setRepeatMode(ValueAnimator.RESTART);
        spinner.addUpdateListener(new SpinUpdateListener(view, 8));
        spinner.start();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Launched in the lifecycle scope on the main dispatcher, so the coroutine runs on the UI
        // thread, which the animator it starts needs.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProgressCoroutine(view, progressText, hideAction, this, null));
    }

    public final void showInterstitialAd(View view, final Function0 complete) {
        interstitialReady = true;

        // The flag defaults to 0 when unset, so interstitials are off unless the stored value is
        // exactly 1. In that case any open dialog is dismissed, complete runs at once, and the
        // view is handed to a ViewRunnable 600 ms later.
        if (!(((Number) PrefsStore.getValue(Integer.valueOf(0), "isShowAdInter")).intValue() == 1)) {
            AppCompatDialog current = dialog;
            if (current != null) {
                current.dismiss();
            }
            complete.invoke();

            if (view != null) {
                view.postDelayed(new ViewRunnable(view, 2), 600L);
            }
            return;
        }

        // A finishing or destroyed activity gets no dialog and no ad, and complete is not called
        // either.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.dialog = LoadingDialog.show(this);

        // The last callback, a HideAction of type 1, hides the view, dismisses the loading dialog
        // and then runs complete.
        AdManager.instance.showInterstitialAd(this,
                new FailureCallback(complete, 1),
                new InterstitialShownAction(1, this, view),
                new HideAction(view, this, complete));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // An empty saved language falls back to English. Otherwise language and country build the
        // locale, for example fr and CA give fr_CA. The locale is applied before the base context
        // is attached, so resources load in that language.
        String language = PrefsStore.getString("key_language", "");
        if (language.length() == 0) {
            Locale locale = Locale.ENGLISH;
            newBase = LocaleWrapper.wrap(newBase, locale);
        } else {
            String country = PrefsStore.getString("key_country", "");
            newBase = LocaleWrapper.wrap(newBase, new Locale(language, country));
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getBinding, which throws while the binding is unset.
        this.binding = createBinding();
        setContentView(getBinding().getRoot());
        getOnBackPressedDispatcher().addCallback(new BackPressHandler(this));
        // Runs after setContentView, so subclasses find their views already inflated.
        setupViews();
        View content = findViewById(android.R.id.content);
        content.setBackgroundColor(Color.WHITE);
        ActivityStack.activities.add(this);
        String simpleName = getClass().getSimpleName();
        // The event name is the class's simple name plus _show, so a subclass named Home logs
        // Home_show.
        Analytics.logEvent(simpleName.concat("_show"), new JSONObject());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed here so openTextAndFinish never counts a destroyed screen as alive.
        ActivityStack.activities.remove(this);
        if (this.spinner != null) {
            this.spinner.cancel();
        }
    }

    public final VB getBinding() {
        VB binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // The Kotlin helper always throws UninitializedPropertyAccessException, so the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void handleBack() {
        if (!this.interstitialReady) {
            openTextAndFinish();
            return;
        }

        // The flag defaults to 0, so back ads run only when the stored value is 1; otherwise the
        // screen finishes after the delay.
        if (!(((Number) PrefsStore.getValue(Integer.valueOf(0), "isShowAdBackInter")).intValue() == 1)) {
            finishAfterDelay();
            return;
        }
        Dialog dialog = this.dialog;
        // While a dialog is showing or a back ad is pending, further presses do nothing.
        if (!(dialog != null && dialog.isShowing()) && !this.backAdPending) {
            this.dialog = LoadingDialog.show(this);
            this.backAdPending = true;
            // Both DismissAction callbacks schedule finishAfterDelay and dismiss the loading
            // dialog.
            AdManager.instance.showInterstitialAd(this, new DismissAction(this, 0), PreferencesFactory.onShown, new DismissAction(this, 1));
        }
    }

    // Opens the Text screen unless one is already in the activity stack, then finishes.
    public final void openTextAndFinish() {
        this.backAdPending = false;
        boolean isTextScreenAlive = false;
        // Every activity is checked and the match is on the exact class, so a subclass of Text
        // does not count as one.
        for (Object activity : ActivityStack.activities) {
            if (Text.class.equals(activity.getClass())) {
                isTextScreenAlive = true;
            }
        }
        if (!isTextScreenAlive) {
            // The intent is built with the context from AppInfo, not with this activity.
            Context context = AppInfo.getContext();
            Intent intent = new Intent(context, Text.class);
            startActivity(intent);
        }
        finish();
    }
}
