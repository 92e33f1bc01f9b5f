package confine.scream.bald

import app.ui.AppInfo
import app.ui.AppLifecycleTracker
import app.receivers.AlarmReceiver
import app.receivers.AppInstallReceiver
import app.receivers.BatteryReceiver
import app.receivers.UnlockReceiver
import app.ads.InstallReferrerListener
import app.ads.PrefsStore
import holder.ContextHolder
import sdk.SdkInitializer
import startup.Initializer
import callbacks.SolarInitCallback
import callbacks.TaskCompleteListener
import attribution.AttributionListener
import compat.ReceiverCompat
import core.WorkChain
import core.WorkScheduler
import tasks.NamedWorkTask

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import androidx.work.a0_2
import androidx.work.e_2
import androidx.work.z_2

import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.internal.k_2
import com.google.firebase.messaging.FirebaseMessaging
import com.reyun.solar.engine.SolarEngineConfig
import com.reyun.solar.engine.SolarEngineManager

import confine.scream.gloom.Stock

import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

class Tenant : Application() {

    var startTimeMillis: Long = 0L
    var resumeTimeMillis: Long = 0L

    companion object {
        lateinit var instance: Tenant
        var isDebugMode = false
        var isAdsEnabled = false
        var launchCount = 0

    }
    /**
     * Assigned at construction, so instance is usable before onCreate runs. Reading it before the
     * Application object exists throws, because it is lateinit.
     */
    init {
        instance = this

    }

    override fun onCreate() {
        super.onCreate()
        ContextHolder.application = this

        // An empty stored language falls back to English. An empty country gives a language-only
        // locale. The configuration is copied before it is changed.
        val language = PrefsStore.getString("key_language", "")
        val country = PrefsStore.getString("key_country", "")
        val locale = if (language.isNotEmpty()) {
            Locale(language, country)
        } else {
            Locale.ENGLISH // 默认英语
        }
        val resources = applicationContext.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        resources.updateConfiguration(config, resources.displayMetrics)

        // Activity lifecycle tracker
        registerActivityLifecycleCallbacks(AppLifecycleTracker(this))
        Initializer().start()
        // Nothing in initializeSdks runs until "initialization" is stored as true. Until then no
        // SDK, alarm, work or receiver is set up in this process.
        if (PrefsStore.prefs.getBoolean("initialization", false)) {
            initializeSdks()  // 只有 initialization 为 true 时才初始化
        }


        // Set install time
        if (PrefsStore.prefs.getLong("install_time", 0).toInt() == 0) {
            PrefsStore.putValue(System.currentTimeMillis(), "install_time")
        }

    }

    fun initializeSdks() {
        // touches Stock so its static state is loaded first
        Stock.initialized

        k_2.i(this)

        val referrerClient = InstallReferrerClient.newBuilder(AppInfo.appContext()).build()
        referrerClient.startConnection(InstallReferrerListener(referrerClient))

        SdkInitializer.initialize(instance)
        if (PrefsStore.prefs.getInt("minute", 0) == 0) {
            Calendar.getInstance().get(Calendar.MINUTE)
        }

        // The topic is the package name plus "_push", for example "com.example.app_push".
        val senderId = packageName + "_push"
        FirebaseMessaging.getInstance().subscribeToTopic(senderId).addOnCompleteListener(
            TaskCompleteListener(
                senderId, 3
            )
        )

        SolarEngineManager.getInstance()
            .preInit(this, "YOUR_SOLAR_ENGINE_APPKEY")
        val engineConfig = SolarEngineConfig.Builder().build()
        SolarEngineManager.getInstance().initialize(
            this, "YOUR_SOLAR_ENGINE_APPKEY", engineConfig, SolarInitCallback()
        )
        engineConfig.setOnAttributionListener(AttributionListener())

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, AlarmReceiver::class.java)
        // Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every run, so
        // setRepeating replaces the earlier alarm instead of adding another. FLAG_IMMUTABLE is
        // required from API 31.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The first trigger is today at 06:00:00 even if that time has passed. With RTC_WAKEUP, a
        // past start fires right away. It then repeats every 1800000 ms, which is 30 minutes.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 6)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 1800000L, pendingIntent
        )
        // The immediate task and the chain below both use the name "ScannerWorker".
        WorkScheduler.getInstance(this)
            .executor.execute(
                NamedWorkTask(
                    WorkScheduler.getInstance(this),
                    "ScannerWorker",
                    1
                )
            )
        val workBuilder = z_2(TimeUnit.MINUTES)
        workBuilder.b.j = e_2(
            2,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            emptySet()
        )
        workBuilder.c.add("ScannerWorker")
        WorkChain(
            WorkScheduler.getInstance(this),
            "ScannerWorker",
            2,
            Collections.singletonList(workBuilder.a() as a0_2)
        ).enqueue()

        val screenFilter = IntentFilter()
        screenFilter.addAction("android.intent.action.SCREEN_OFF")
        screenFilter.addAction("android.intent.action.SCREEN_ON")
        screenFilter.addAction("android.intent.action.USER_PRESENT")
        // From API 33 the compat helper registers the receiver. Older versions use the plain call.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerScreenReceiver(applicationContext, UnlockReceiver(), screenFilter)
        } else {
            applicationContext.registerReceiver(UnlockReceiver(), screenFilter)
        }

        // BATTERY_CHANGED is sticky, so the receiver gets the last battery state as soon as it
        // registers.
        val batteryFilter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerBatteryReceiver(applicationContext, BatteryReceiver(null), batteryFilter)
        } else {
            applicationContext.registerReceiver(BatteryReceiver(null), batteryFilter)
        }

        val packageFilter = IntentFilter()
        packageFilter.addAction("android.intent.action.PACKAGE_REMOVED")
        packageFilter.addAction("android.intent.action.PACKAGE_ADDED")
        // Package broadcasts carry a "package:" data URI. Without this scheme the filter matches
        // none of them.
        packageFilter.addDataScheme("package")
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerPackageReceiver(applicationContext, AppInstallReceiver(), packageFilter)
        } else {
            applicationContext.registerReceiver(AppInstallReceiver(), packageFilter)
        }

    }

}
