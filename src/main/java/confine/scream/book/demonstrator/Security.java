/*
 * Launch screen that handles ad consent, shows either a start or a loading layout, and routes the
 * user onward from a notification or by language. setupViews reads notification_id and source,
 * requests a consent update, initializes MobileAds at most once, builds the privacy and terms
 * links and stops NotificationHelper's background handler. If the initialization preference is
 * set, it goes on to syncUserData; otherwise it handles notification permission.
 * onPermissionResult acts at most once per instance: it cancels dispatchJob and then shows an
 * app-open ad, shows an interstitial, or goes straight to handleNotificationIntent, which picks
 * the next screen. Tenant.skipReturnAd and Tenant.skipNextSync are static flags this class sets
 * and clears along the way.
 */
package confine.scream.book.demonstrator;

import app.ui.BaseActivity;
import app.ui.AppInfo;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import consent.ConsentCallback;
import consent.ConsentErrorCallback;

import app.cleaner.StartClickListener;
import app.cleaner.AdInitTask;
import app.cleaner.AdInitListener;
import app.cleaner.LinkSpan;
import app.cleaner.DelayedUiAction;
import app.cleaner.PollingLoop;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import confine.scream.bald.Tenant;
import confine.scream.gloom.Stock;

import app.layout.binding.InfluenceBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import device.DeviceProfile;

import helpers.PermissionHelper;

import ads.ActivityStack;
import ads.AdManager;
import app.ads.HttpUtil;
import app.ads.NotificationHelper;
import app.ads.PrefsStore;
import ads.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class Security extends BaseActivity {
    public int step;

    /**
     * getAndSet(true) returns the old value, so only the first caller on this instance sees false
     * and runs MobileAds.initialize.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public ConsentInformation consentInfo;
    public boolean firstRun = true;
    public boolean initialized;
    /**
     * -1 means the extra was absent. A notificationId of -1 sends handleNotificationIntent down
     * the language path instead of the notification switch.
     */
    public int notificationId = -1;
    public int notificationSource = -1;

    /**
     * Set by the first onPermissionResult call that passes its checks; every later call returns at
     * once.
     */
    public boolean permissionRequested;

    /**
     * Created in syncUserData on a standalone IO scope, not the activity's lifecycle scope; null
     * if syncUserData never launched it.
     */
    public Job dispatchJob;
    /**
     * Filled in attachBaseContext, which runs before setupViews, and read only when no language
     * has been saved.
     */
    public Locale systemLocale;

    /**
     * Static so callers holding a Security can post AdInitTask 0 on the tight view, to run 300 ms
     * later on the main thread.
     */
    public static void postStartDelayed(Security security) {
        InfluenceBinding binding = (InfluenceBinding) security.getBinding();
        AdInitTask adInitTask = new AdInitTask(security, 0);
        binding.tight.postDelayed(adInitTask, 300);
    }

    @Override
    public ViewBinding createBinding() {
        InfluenceBinding inflate = InfluenceBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void setupViews() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(9472);
        this.notificationId = getIntent().getIntExtra("notification_id", -1);
        this.notificationSource = getIntent().getIntExtra("source", -1);
        // A notification launch sets skipReturnAd. handleNotificationIntent clears it on every
        // route except source 1 and the Size picker branch.
        if (this.notificationId != -1) {
            Tenant.skipReturnAd = true;
        }

        InfluenceBinding influenceBinding = (InfluenceBinding) getBinding();
        influenceBinding.composer.setOnClickListener(new StartClickListener(this, 0));
        influenceBinding.plant.setOnClickListener(new StartClickListener(this, 1));
        RequestManager requestManager = Glide.with(this);
        requestManager.asGif().load(com.aaca.secondsclick.app.x.R.drawable.loading).into(((InfluenceBinding) getBinding()).loading);

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(...)");
        this.consentInfo = consentInfo;
        // The update runs asynchronously; its results go to ConsentCallback 29 or
        // ConsentErrorCallback.
        consentInfo.requestConsentInfoUpdate(this, params, new ConsentCallback(this, 29), new ConsentErrorCallback());

        ConsentInformation consentInformation = this.consentInfo;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // The update above may not have finished yet, so canRequestAds reflects consent already
        // stored on the device.
        if (consentInformation.canRequestAds() && !this.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(this, new AdInitListener(0));
        }

        // Defaults to false; true switches to the loading layout and sends setupViews straight to
        // syncUserData further down.
        this.initialized = PrefsStore.getPrefs().getBoolean("initialization", false);
        updateLoadingVisibility(this.initialized);

        String str = getString(com.aaca.secondsclick.app.x.R.string.poor) + " " + getString(com.aaca.secondsclick.app.x.R.string.member) + " " + getString(com.aaca.secondsclick.app.x.R.string.inspector) + " " + getString(com.aaca.secondsclick.app.x.R.string.dose) + ".";
        SpannableString spannableString = new SpannableString(str);
        // indexOf finds the first match in the whole sentence. For example, if poor is 12
        // characters, member starts at 13 after the space, and privacyEnd is 13 plus member's
        // length. If member's text also occurred inside poor, the link would land on that earlier
        // copy.
        int privacyStart = StringsKt.indexOf(str, getString(com.aaca.secondsclick.app.x.R.string.member), 0, false);
        int privacyEnd = getString(com.aaca.secondsclick.app.x.R.string.member).length() + privacyStart;
        spannableString.setSpan(new LinkSpan(this, "https://policy.example/privacy"), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int termsStart = StringsKt.indexOf(str, getString(com.aaca.secondsclick.app.x.R.string.dose), 0, false);
        // Like the privacy span, this one is exclusive at both ends. LinkMovementMethod, set
        // below, is what lets these spans respond to taps, and the transparent highlight color
        // hides the tap highlight.
        spannableString.setSpan(new LinkSpan(this, "https://policy.example/terms"), termsStart, getString(com.aaca.secondsclick.app.x.R.string.dose).length() + termsStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((InfluenceBinding) getBinding()).into.setText(spannableString);
        ((InfluenceBinding) getBinding()).into.setMovementMethod(LinkMovementMethod.getInstance());
        ((InfluenceBinding) getBinding()).into.setHighlightColor(Color.TRANSPARENT);

        // Stops NotificationHelper's shared background handler: a null token removes every pending
        // callback and message, quit ends the looper thread, and both statics are nulled.
        Handler handler = NotificationHelper.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HandlerThread handlerThread = NotificationHelper.handlerThread;
        if (handlerThread != null) {
            handlerThread.quit();
            NotificationHelper.handlerThread = null;
        }
        NotificationHelper.handler = null;

        // An initialized install skips the notification permission step entirely.
        if (this.initialized) {
            syncUserData();
            return;
        }
        // Below API 33 with notifications off, nothing further happens here, since
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            onPermissionGranted();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] strArr = {"android.permission.POST_NOTIFICATIONS"};
            DelayedUiAction action = new DelayedUiAction(this, 2);
            // fileLauncher is not declared in this class; PermissionHelper receives it together
            // with DelayedUiAction 2.
            PermissionHelper.checkPermissions(this, strArr, fileLauncher, action);
        }
    }

    /**
     * Turns on both notification preferences, then activates app-event logging with
     * Tenant.instance. If that instance was never set, the uninitialized-property exception is
     * thrown before logging.
     */
    @Override
    public void onPermissionGranted() {
        PrefsStore.putValue(Boolean.TRUE, "notification_toolbar");
        PrefsStore.putValue(Boolean.TRUE, "notification_message");
        Tenant instance = Tenant.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        boolean running = Stock.running;
        AppEventsLogger.activateApp(instance);
    }

    /**
     * Order of checks: a notification id wins, then a missing saved language, then source 1; only
     * the final fallthrough reaches Text by default.
     */
    public final void handleNotificationIntent() {
        if (this.notificationId != -1) {
            boolean hasPermission;
            // API 30+ needs all-files access. Older versions need both READ and WRITE external
            // storage granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hasPermission = Environment.isExternalStorageManager();
            } else {
                boolean hasRead = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                boolean hasWrite = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                hasPermission = hasRead && hasWrite;
            }
            if (!hasPermission) {
                int i = this.notificationId;
                // Without storage access, ids 1, 2, 5 and 6 are sent to Text with the id attached.
                // For example, id 2 goes to Text here but to News once access is granted. Ids 3, 4
                // and 10 to 14 skip this check.
                if (i == 1 || i == 6 || i == 5 || i == 2) {
                    Intent intent = new Intent(this, Text.class);
                    intent.putExtra("notification_id", this.notificationId);
                    startActivity(intent);
                    finish();
                    Tenant.skipReturnAd = false;
                    return;
                }
            }

            // Ids with no case fall to default. Only skipReturnAd is reset, and this activity
            // stays open.
            switch (this.notificationId) {
                case 1:
                    Conclusion.companion.start(this);
                    finish();
                    break;
                case 2:
                    News.companion.start(this);
                    finish();
                    break;
                case 3:
                    Bring.companion.start(this);
                    finish();
                    break;
                case 4:
                    Planet.companion.start(this);
                    finish();
                    break;
                case 5:
                    Despair.companion.start(this);
                    finish();
                    break;
                case 6:
                    Ticket.companion.start(this);
                    finish();
                    break;
                // Text is started first, then every tracked activity is finished and the set
                // cleared. This activity is finished last, whether or not it was in the set.
                case 10:
                    Text.companion.start(this);
                    HashSet activities = ActivityStack.activities;
                    for (Activity activity : (HashSet<Activity>) activities) {
                        activity.finish();
                    }
                    activities.clear();
                    finish();
                    break;
                case 11:
                    Planet.companion.start(this);
                    finish();
                    break;
                case 12:
                case 13:
                    Conclusion.companion.start(this);
                    finish();
                    break;
                case 14:
                    Conclusion.companion.start(this);
                    finish();
                    break;
                default:
                    break;
            }
            Tenant.skipReturnAd = false;
            return;
        }

        // No saved language yet: English-language systems get English saved and go to Text, and
        // all others get the Size picker.
        if (PrefsStore.getString("key_language", "").length() == 0) {
            Locale locale = this.systemLocale;
            if (locale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                throw null;
            }
            Locale english = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(english, "ENGLISH");
            if (TextUtils.equals(locale.getLanguage(), english.getLanguage())) {
                String language = english.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                PrefsStore.putValue(language, "key_language");
                String country = english.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                PrefsStore.putValue(country, "key_country");
                Tenant.skipReturnAd = false;
                Text.companion.start(this);
                finish();
            } else {
                // Request code 100. skipNextSync makes the next syncUserData call return once
                // without sending anything.
                Size.premium = true;
                startActivityForResult(new Intent(this, Size.class), 100);
                Tenant.skipNextSync = true;
            }
            return;
        }
        // Source 1 just closes. skipReturnAd is left as it was.
        if (this.notificationSource == 1) {
            finish();
            return;
        }
        Tenant.skipReturnAd = false;
        Text.companion.start(this);
        finish();
    }

    /**
     * A pending skipNextSync is consumed and nothing else runs. Otherwise the polling coroutine
     * starts, the device profile is posted as {"bp": ...}, and the reply goes to ResponseCallback
     * wrapping DelayedUiAction 0.
     */
    public final void syncUserData() {
        try {
            if (Tenant.skipNextSync) {
                Tenant.skipNextSync = false;
                return;
            }
            // dispatchJob is stored so onPermissionResult and onDestroy can cancel it.
            dispatchJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PollingLoop(this).run(scope, continuation));
            DelayedUiAction action = new DelayedUiAction(this, 0);
            JSONObject jsonObject = new JSONObject();
            DeviceProfile bpInfo = new DeviceProfile();
            // JSONObject.put declares the checked JSONException, which is why the body sits in a
            // try block.
            jsonObject.put("bp", bpInfo.collect());
            String body = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
            // The server address is the one setting "config.server" (unset on a phone: the code's own).
            HttpUtil.postJson(System.getProperty("config.server", "https://api.example") + "/jsoncl?pkg=com.aaca.secondsclick.app.x", body, new ResponseCallback(action, 0));
        } catch (Throwable thrown) {
            // rethrowUnchecked throws on its own; the throw here only marks the end of the path
            // for Java's flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Ignored once the activity is finishing or destroyed, or after a first handled call. Because
     * permissionRequested is set before any ad is shown, a second call during the ad does nothing.
     * Result 0 shows an app-open ad with DelayedUiAction 3 and 4, result 1 an interstitial with 5
     * and 6, and any other value, for example 2, routes at once.
     */
    public final void onPermissionResult(int result) {
        if (!isFinishing() && !isDestroyed()) {
            if (this.permissionRequested) {
                return;
            }
            Job job = this.dispatchJob;
            if (job != null) {
                job.cancel(null);
            }
            this.permissionRequested = true;
            if (result == 0) {
                DelayedUiAction onSuccess = new DelayedUiAction(this, 3);
                DelayedUiAction onDismissed = new DelayedUiAction(this, 4);
                AdManager.instance.showAppOpenAd(this, onSuccess, null, onDismissed);
            } else if (result == 1) {
                DelayedUiAction onSuccess = new DelayedUiAction(this, 5);
                DelayedUiAction onDismissed = new DelayedUiAction(this, 6);
                AdManager.instance.showInterstitialAd(this, onSuccess, null, onDismissed);
            } else {
                handleNotificationIntent();
            }
        }
    }

    public final void updateLoadingVisibility(boolean loading) {
        // true shows solstice and clLoading and hides rising, composer and braid.
        // false is the exact reverse.
        if (loading) {
            ((InfluenceBinding) getBinding()).rising.setVisibility(View.GONE);
            ((InfluenceBinding) getBinding()).composer.setVisibility(View.GONE);
            ((InfluenceBinding) getBinding()).solstice.setVisibility(View.VISIBLE);
            ((InfluenceBinding) getBinding()).braid.setVisibility(View.GONE);
            ((InfluenceBinding) getBinding()).clLoading.setVisibility(View.VISIBLE);
            return;
        }
        ((InfluenceBinding) getBinding()).rising.setVisibility(View.VISIBLE);
        ((InfluenceBinding) getBinding()).composer.setVisibility(View.VISIBLE);
        ((InfluenceBinding) getBinding()).solstice.setVisibility(View.GONE);
        ((InfluenceBinding) getBinding()).braid.setVisibility(View.VISIBLE);
        ((InfluenceBinding) getBinding()).clLoading.setVisibility(View.GONE);
    }

    /**
     * Runs before onCreate, so systemLocale is ready by the time handleNotificationIntent reads
     * it. The locale comes from the application context given by AppInfo, not from newBase. On API
     * 33 and up it comes from LocaleManager's system locales when the service exists; otherwise it
     * is the configuration's first locale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        Context context = AppInfo.getContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager systemService = (LocaleManager) context.getSystemService(LocaleManager.class);
            if (systemService != null) {
                Locale locale = systemService.getSystemLocales().get(0);
                Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
                this.systemLocale = locale;
            } else {
                Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
                this.systemLocale = locale;
            }
        } else {
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
            this.systemLocale = locale;
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK continues to Text. The request code is not checked, and other
        // results leave this activity open.
        if (resultCode == Activity.RESULT_OK) {
            Tenant.skipReturnAd = false;
            Text.companion.start(this);
            finish();
        }
    }

    /**
     * Clearing skipNextSync keeps a flag set by the Size branch from swallowing the next
     * instance's sync.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Job job = this.dispatchJob;
        if (job != null) {
            job.cancel(null);
        }
        Tenant.skipNextSync = false;
    }

    /**
     * Empty, so back presses do nothing on this screen and BaseActivity's own back handling never
     * runs from here.
     */
    @Override
    public void handleBack() {
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so syncUserData needs no throws
        // clause even when a checked exception passes through here.
        throw (T) thrown;
    }
}
