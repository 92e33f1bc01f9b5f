/*
 * Sets up the whole process when the app starts: it applies the saved language, registers activity
 * tracking, starts the Initializer and, only when the "initialization" preference is true, runs
 * initializeSdks. initializeSdks then, in order, starts analytics and the install-referrer
 * connection, initializes the SDKs, subscribes to a push topic, schedules a repeating alarm and a
 * periodic background job, and registers three broadcast receivers. The companion object holds the
 * process-wide instance, set during construction, plus a few static flags that other classes can
 * share. The install time is written once, on the first launch that finds none stored.
 */
package confine.scream.bald

import app.ui.AppInfo
import app.ui.AppLifecycleTracker
import app.receivers.AlarmReceiver
import app.receivers.AppInstallReceiver
import app.receivers.BatteryReceiver
import app.receivers.UnlockReceiver
import app.ads.InstallReferrerListener
import app.ads.PrefsStore
import sdk.SdkInitializer
import startup.Initializer
import callbacks.SolarInitCallback
import callbacks.TaskCompleteListener
import attribution.AttributionListener

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.reyun.solar.engine.SolarEngineConfig
import com.reyun.solar.engine.SolarEngineManager

import confine.scream.gloom.Stock

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class Tenant : Application(), androidx.work.Configuration.Provider {

    /**
     * Plain JVM fields, so Java callers read and write them directly without accessors.
     */
    @JvmField var pauseTimeMillis: Long = 0L
    @JvmField var resumeTimeMillis: Long = 0L

    companion object {
        /**
         * Reading this before a Tenant is constructed throws UninitializedPropertyAccessException;
         * the init block below sets it.
         */
        lateinit var instance: Tenant
        /**
         * Static fields reset to false and 0 each time the process starts.
         */
        @JvmField var skipNextSync = false
        @JvmField var skipReturnAd = false
        @JvmField var lifecycleState = 0

    }
    init {
        // Runs in the constructor, so instance is already set when onCreate and initializeSdks use
        // it.
        instance = this

    }

    // WorkManager starts on demand with its default configuration (the manifest has no start-up
    // provider), so WorkManager.getInstance works in initializeSdks.
    override fun getWorkManagerConfiguration(): androidx.work.Configuration =
        androidx.work.Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()

        val language = PrefsStore.getString("key_language", "")
        val country = PrefsStore.getString("key_country", "")
        // An empty saved language means no choice was made, so English is used; language "zh" with
        // country "CN" gives Locale("zh", "CN"), and an empty country gives a language-only
        // locale.
        val locale = if (language.isNotEmpty()) {
            Locale(language, country)
        } else {
            Locale.ENGLISH // 默认英语
        }
        val resources = applicationContext.resources
        // Copies the current configuration so that only the locale fields change.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        // Only the application context's resources are updated, so strings loaded through that
        // context use the chosen locale.
        resources.updateConfiguration(config, resources.displayMetrics)

        // Activity lifecycle tracker
        registerActivityLifecycleCallbacks(AppLifecycleTracker(this))
        Initializer().start()
        // When the flag is false, none of the setup in initializeSdks runs during onCreate; the
        // method is public, so it can run later.
        if (PrefsStore.getPrefs().getBoolean("initialization", false)) {
            initializeSdks()  // 只有 initialization 为 true 时才初始化
        }


        // Set install time
        if (PrefsStore.getPrefs().getLong("install_time", 0).toInt() == 0) {
            PrefsStore.putValue(System.currentTimeMillis(), "install_time")
        }

    }

    /**
     * Each call registers three new receiver objects, so more than one call in a process leaves
     * duplicate receivers; the alarm and the unique work are replaced or kept by their own rules.
     */
    fun initializeSdks() {
        // touches Stock so its static state is loaded first
        Stock.initialized

        AppEventsLogger.activateApp(this)

        // The same client is handed to the listener that receives the connection result.
        val referrerClient = InstallReferrerClient.newBuilder(AppInfo.getContext()).build()
        referrerClient.startConnection(InstallReferrerListener(referrerClient))

        // Relies on instance, which is already set because the constructor ran before onCreate.
        SdkInitializer.initialize(instance)
        if (PrefsStore.getPrefs().getInt("minute", 0) == 0) {
            Calendar.getInstance().get(Calendar.MINUTE)
        }

        // For a package name of com.example.app the topic is com.example.app_push.
        val topic = packageName + "_push"
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(
            TaskCompleteListener(
                topic, 3
            )
        )

        // preInit is called before initialize, with the same app key.
        SolarEngineManager.getInstance()
            .preInit(this, "YOUR_SOLAR_ENGINE_APPKEY")
        val engineConfig = SolarEngineConfig.Builder().build()
        SolarEngineManager.getInstance().initialize(
            this, "YOUR_SOLAR_ENGINE_APPKEY", engineConfig, SolarInitCallback()
        )
        // The attribution listener is attached to the same config object that was passed to
        // initialize.
        engineConfig.setOnAttributionListener(AttributionListener())

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, AlarmReceiver::class.java)
        // Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // setRepeating below replaces the earlier alarm instead of adding another; FLAG_IMMUTABLE
        // is required from API 31.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The first trigger is today at 06:00:00 even if that time has passed. With RTC_WAKEUP, a
        // past start fires right away. It then repeats every 30 minutes.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 6)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // Since API 19 repeating alarms are inexact, so the system may batch and shift the
        // half-hour deliveries.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_HOUR, pendingIntent
        )
        // The cancel and the periodic work below both use the name "ScannerWorker".
        WorkManager.getInstance(this).cancelUniqueWork("ScannerWorker")
        // 15 minutes is the shortest period WorkManager allows.
        val workBuilder = PeriodicWorkRequest.Builder(ScannerWorker::class.java, 15, TimeUnit.MINUTES)
        // The worker runs only while a network connection is available.
        workBuilder.setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        workBuilder.addTag("ScannerWorker")
        // KEEP leaves any unfinished work of this name in place; cancelled work counts as
        // finished, so after the cancel above a new request is enqueued.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "ScannerWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            workBuilder.build()
        )

        // SCREEN_ON and SCREEN_OFF reach only receivers registered at runtime, not ones declared
        // in the manifest, which is why this is done in code.
        val screenFilter = IntentFilter()
        screenFilter.addAction("android.intent.action.SCREEN_OFF")
        screenFilter.addAction("android.intent.action.SCREEN_ON")
        screenFilter.addAction("android.intent.action.USER_PRESENT")
        // From API 33 the receiver is registered with the exported flag. Older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(UnlockReceiver(), screenFilter, Context.RECEIVER_EXPORTED)
        } else {
            applicationContext.registerReceiver(UnlockReceiver(), screenFilter)
        }

        // BATTERY_CHANGED is sticky, so the receiver gets the latest battery state as soon as it
        // is registered.
        val batteryFilter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(BatteryReceiver(null), batteryFilter, Context.RECEIVER_EXPORTED)
        } else {
            applicationContext.registerReceiver(BatteryReceiver(null), batteryFilter)
        }

        val packageFilter = IntentFilter()
        packageFilter.addAction("android.intent.action.PACKAGE_REMOVED")
        packageFilter.addAction("android.intent.action.PACKAGE_ADDED")
        // PACKAGE_ADDED and PACKAGE_REMOVED carry a package: URI; without this scheme the filter
        // would match neither action.
        packageFilter.addDataScheme("package")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(AppInstallReceiver(), packageFilter, Context.RECEIVER_EXPORTED)
        } else {
            applicationContext.registerReceiver(AppInstallReceiver(), packageFilter)
        }

    }

}
