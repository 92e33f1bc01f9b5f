/*
 * Tracks battery state from BATTERY_CHANGED broadcasts and can post a throttled notification. Each
 * broadcast updates static fields shared by all instances, then invokes the optional callback.
 * Only instances without a callback go on to check the enable flag, the level and charging
 * conditions, and a per-day counter and timestamp in PrefsStore before notifying.
 */
package app.receivers;

import app.ads.NotificationHelper;
import app.ads.PrefsStore;
import app.ui.AppInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * 监听电池和充电状态
 */
public final class BatteryReceiver extends BroadcastReceiver {
    /**
     * Optional; when set it runs on every update, and its presence stops this instance from ever
     * notifying.
     */
    public final Function0 callback;
    /**
     * Static readings hold the latest values from whichever instance last received an update.
     */
    public static String technology = "";
    public static int level;
    public static int scale;
    public static int voltage;
    public static int temperature;
    /**
     * Holds the previous value when either property is unavailable.
     */
    public static float chargeRate;
    public static boolean isCharging;

    public BatteryReceiver(Function0 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!Objects.equals("android.intent.action.BATTERY_CHANGED", intent.getAction())) {
            return;
        }
        Object systemService = context.getSystemService(Context.BATTERY_SERVICE);
        BatteryManager batteryManager = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
        if (batteryManager == null) {
            return;
        } else {
            int chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            int chargeLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            // Integer.MIN_VALUE is what getIntProperty returns for an unsupported property, so
            // such readings are skipped.
            if (chargeCounter != Integer.MIN_VALUE && chargeLevel != Integer.MIN_VALUE) {
                // 剩余电量(µAh) / 电量百分比 / 1000 = 满电容量(mAh)
                chargeRate = chargeCounter / (chargeLevel / 100.0f) / 1000.0f;
            }
            level = intent.getIntExtra("level", 0); // 电池当前的电量，它介于0和 EXTRA_SCALE 之间。
            scale = intent.getIntExtra("scale", 0); // 电池电量的最大值。
            voltage = intent.getIntExtra("voltage", 0);
            temperature = intent.getIntExtra("temperature", 0);
            // A missing extra becomes the string "null" through String.valueOf.
            technology = String.valueOf(intent.getStringExtra("technology"));
            // 设备的电池健康状态。BATTERY_HEALTH_UNKNOWN 、 BATTERY_HEALTH_GOOD 、 BATTERY_HEALTH_OVERHEAT 、 BATTERY_HEALTH_DEAD 、 BATTERY_HEALTH_OVER_VOLTAGE 、 BATTERY_HEALTH_UNSPECIFIED_FAILURE 或 BATTERY_HEALTH_COLD 。
            int health = intent.getIntExtra("health", 0);
            int batteryChargingStatus = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            // A full battery also counts as charging.
            isCharging = batteryChargingStatus == BatteryManager.BATTERY_STATUS_CHARGING || batteryChargingStatus == BatteryManager.BATTERY_STATUS_FULL;
            // The callback runs after every static field is updated, so it sees this reading, and
            // before the enable check.
            Function0 currentCallback = callback;
            if (currentCallback != null) {
                currentCallback.invoke();
            }
            int batteryNotificationStatus = ((Number) PrefsStore.getValue(Integer.valueOf(1), "batteryNotificationStatus")).intValue();
            if (batteryNotificationStatus != 1) { // 没开启电池通知，不处理
                return;
            }
            if (currentCallback != null) { // 有回调时不发通知
                return;
            }
            // Percent is level*100/scale, truncated: level 43 of scale 200 gives 21.5, which
            // becomes 21 and passes the 21% threshold.
            float scaledLevel = level * 100;
            float value = scaledLevel/scale;
            int batteryCondition = 21; // 21%
            int batteryPct = (int) value;
            // Notification is considered at 21% or below, or at any level while charging or full.
            if (batteryPct <= batteryCondition || isCharging) {
                System.out.println("------ BroadcastReceiver ------ batteryPct: " + value + ", isCharging: " + isCharging);
                // Defaults are 1 minute and a cap of 0; with cap 0 only count 0 passes, so one
                // notification per day.
                int batteryIntervalMinutes = ((Number) PrefsStore.getValue(1, "batteryNotificationInterval")).intValue();
                long lastProcessedInterval = batteryIntervalMinutes * 60 * 1000L;
                int batteryNotificationCount = ((Number) PrefsStore.getValue(0, "batteryNotificationCount")).intValue();
                int batteryTimes = PrefsStore.getPrefs().getInt("battery_times", 0);
                // 读取上次处理的时间戳，默认为0
                long lastProcessedTime = PrefsStore.getPrefs().getLong("battery_last_processed_time", 0L);
                long currentTime = System.currentTimeMillis();
                // 如果保存的时间戳为0，或者当前时间是新的一天，清零计数
                if ((int) lastProcessedTime == 0 || !Objects.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(lastProcessedTime)), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTime)))) {
                    PrefsStore.putValue(0, "battery_times");
                    PrefsStore.putValue(currentTime, "battery_last_processed_time");
                    batteryTimes = 0;
                    lastProcessedTime = 0L;
                }
                // 检查距离上次处理是否超过间隔，且次数未超限
                if (currentTime - lastProcessedTime > lastProcessedInterval && batteryTimes <= batteryNotificationCount) {
                    System.out.println("------ BroadcastReceiver ------ currentTime: "+currentTime);
                    Context appContext = AppInfo.getContext();
                    // Code 11 with tag "battery_receiver" identifies this source.
                    NotificationHelper.buildNotificationViews(appContext, 11, "battery_receiver");
                    // 更新计数并保存当前时间
                    PrefsStore.putValue(batteryTimes + 1, "battery_times");
                    PrefsStore.putValue(currentTime, "battery_last_processed_time");
                }
            }
        }
    }

}
