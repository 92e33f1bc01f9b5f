/*
 * Builds and posts custom-layout notifications. notifyNext steps round-robin through types and
 * hands each one to buildNotificationViews, which fills a small and a large RemoteViews for that
 * type and passes them to showIfAllowed. showIfAllowed checks the opt-in preference, the
 * foreground flag and a per-day counter kept in PrefsStore. It then calls postNotification and may
 * queue delayed re-posts on one HandlerThread that is shared across calls. The index,
 * handlerThread and handler fields are object-wide state that persists between calls.
 */
package app.ads

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.aaca.secondsclick.app.x.R

import confine.scream.bald.Tenant
import confine.scream.book.demonstrator.Security
import confine.scream.crevice.earn.bracket.NotificationDelete

import app.receivers.BatteryReceiver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NotificationHelper {
    /**
     * The rotation notifyNext walks through; types 11 to 14 are reached only by calling
     * buildNotificationViews directly.
     */
    val types = arrayOf(1, 2, 3, 4, 5, 6)
    /**
     * Starts at -1 so the first notifyNext increments it to 0 and shows types[0], which is 1.
     */
    var index = -1

    /**
     * Created lazily by the first showIfAllowed call that queues re-posts, then reused by later
     * calls.
     */
    @JvmField var handlerThread: HandlerThread? = null
    @JvmField var handler: Handler? = null

    /**
     * Type 11 builds a battery-status notification; 1 to 6 and 12 to 14 build a heading/text/icon
     * notification; any other type returns without posting. The title is written into tv_mark and
     * also passed on as the analytics mark name.
     */
    @JvmStatic fun buildNotificationViews(context: Context, type: Int, title: String) {
        when (type) {
            11 -> { // battery notification
                // This branch checks the opt-in itself before reading battery state, and
                // showIfAllowed checks it again.
                if (!PrefsStore.getPrefs().getBoolean("notification_message", false)) return
                val batteryLevel = BatteryReceiver.level
                val batteryScale = BatteryReceiver.scale
                // The Int product is divided by a Float, so no integer truncation happens here:
                // level 3 and scale 4 give 300 / 4.0 = 75.0. A scale of 0 yields Infinity or NaN
                // instead of throwing.
                val batteryPercentage = (batteryLevel * 100 / batteryScale.toFloat())
                val isCharging = BatteryReceiver.isCharging
                val status: String
                val description: String
                val color: Int
                val icon: Int
                // The branch chooses a string pair, a color and an icon. Not charging uses
                // neutral/increase with color east and icon deport; charging uses roar/retreat
                // with payment and dive.
                if (!isCharging) {
                    status = context.getString(R.string.neutral)
                    description = context.getString(R.string.increase)
                    color = context.getColor(R.color.east)
                    icon = R.mipmap.deport
                } else if (isCharging) {
                    status = context.getString(R.string.roar)
                    description = context.getString(R.string.retreat)
                    color = context.getColor(R.color.payment)
                    icon = R.mipmap.dive
                } else return
                // The label and caption are the same for both charging states; only status,
                // description, color and icon change.
                val statusText = context.getString(R.string.trait)
                val caption = context.getString(R.string.upper)
                val contentViewSmall =
                    RemoteViews(context.packageName, R.layout.discussion)
                val contentViewLarge =
                    RemoteViews(context.packageName, R.layout.memorandum)
                contentViewSmall.setImageViewResource(R.id.local, icon)
                contentViewSmall.setTextViewText(R.id.balance, caption)
                contentViewSmall.setTextViewText(R.id.student, statusText)
                // toInt truncates toward zero, so 75.9 is shown as "75".
                contentViewSmall.setTextViewText(
                    R.id.cancer,
                    batteryPercentage.toInt().toString()
                )
                // The small view shows the short status in computing, while the large view shows
                // the longer description there.
                contentViewSmall.setTextViewText(R.id.computing, status)
                contentViewSmall.setTextColor(R.id.computing, color)
                contentViewSmall.setTextColor(R.id.cancer, color)
                contentViewSmall.setTextColor(R.id.fit, color)
                contentViewLarge.setImageViewResource(R.id.local, icon)
                contentViewLarge.setTextViewText(R.id.balance, caption)
                contentViewLarge.setTextViewText(R.id.student, statusText)
                contentViewLarge.setTextViewText(
                    R.id.cancer,
                    batteryPercentage.toInt().toString()
                )
                contentViewLarge.setTextViewText(R.id.computing, description)
                contentViewLarge.setTextColor(R.id.computing, color)
                contentViewLarge.setTextColor(R.id.cancer, color)
                contentViewLarge.setTextColor(R.id.fit, color)
                // The title is written into tv_mark only when the running package differs from
                // this literal; otherwise the layout's own tv_mark text stays.
                if (context.packageName != "com.aaca.secondsclick.app.x") {
                    contentViewSmall.setTextViewText(R.id.tv_mark, title)
                    contentViewLarge.setTextViewText(R.id.tv_mark, title)
                }
                // The tap intent carries id 11, the same id postNotification uses for notify, so a
                // new battery notification replaces the previous one.
                val intent = Intent(context, Security::class.java).apply {
                    putExtra("notification_id", 11) // 向意图中添加额外的数据
                }
                // The description becomes the notification's content title, and the title argument
                // becomes the mark name.
                showIfAllowed(
                    context,
                    description,
                    intent,
                    contentViewSmall,
                    contentViewLarge,
                    11, title
                )
            }

            else -> {
                // All non-battery types share these two layouts and differ only in the text and
                // icon chosen below.
                val contentViewSmall =
                    RemoteViews(context.packageName, R.layout.might)
                val contentViewLarge =
                    RemoteViews(context.packageName, R.layout.gravel)
                // Type 4 is the only entry with different body text (cherry). Types without an
                // entry, such as 7 or 15, return here before anything is built or counted.
                val (heading, text, icon) = when (type) {
                    1 -> Triple(
                        context.getString(R.string.officer),
                        context.getString(R.string.part),
                        R.mipmap.cucumber
                    )

                    2 -> Triple(
                        context.getString(R.string.lilt),
                        context.getString(R.string.part),
                        R.mipmap.communist
                    )

                    3 -> Triple(
                        context.getString(R.string.execute),
                        context.getString(R.string.part),
                        R.mipmap.exhibition
                    )

                    4 -> Triple(
                        context.getString(R.string.what),
                        context.getString(R.string.cherry),
                        R.mipmap.proposal
                    )

                    5 -> Triple(
                        context.getString(R.string.regard),
                        context.getString(R.string.part),
                        R.mipmap.research
                    )

                    6 -> Triple(
                        context.getString(R.string.credibility),
                        context.getString(R.string.part),
                        R.mipmap.hen
                    )

                    12 -> Triple(
                        context.getString(R.string.aloud),
                        context.getString(R.string.part),
                        R.mipmap.berry
                    )

                    13 -> Triple(
                        context.getString(R.string.slope),
                        context.getString(R.string.part),
                        R.mipmap.clay
                    )

                    14 -> Triple(
                        context.getString(R.string.eagle),
                        context.getString(R.string.part),
                        R.mipmap.ignorant
                    )

                    else -> return
                }
                // Only the large view gets the icon; the small view shows text alone.
                contentViewSmall.setTextViewText(R.id.garbage, heading)
                contentViewSmall.setTextViewText(R.id.personal, text)
                contentViewLarge.setImageViewResource(R.id.local, icon)
                contentViewLarge.setTextViewText(R.id.garbage, heading)
                contentViewLarge.setTextViewText(R.id.personal, text)
                if (context.packageName != "com.aaca.secondsclick.app.x") {
                    contentViewSmall.setTextViewText(R.id.tv_mark, title)
                    contentViewLarge.setTextViewText(R.id.tv_mark, title)
                }
                // For type 14 the heading is replaced by "heading target." with the target
                // colored. With heading "Ab" and target "Cd", the text is "Ab Cd." and the span
                // covers indices 3 to 5. indexOf finds the first match, so if the heading itself
                // contains the target, the span falls inside the heading.
                if (type == 14) {
                    val targetText = context.getString(R.string.nursery)
                    val additionalText = "$heading $targetText."
                    val startSpanIndex = additionalText.indexOf(targetText)
                    val endSpanIndex = startSpanIndex + targetText.length
                    val spannableString = SpannableString(additionalText)
                    val colorSpan =
                        ForegroundColorSpan(context.getColor(R.color.east))
                    spannableString.setSpan(
                        colorSpan,
                        startSpanIndex,
                        endSpanIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    contentViewSmall.setTextViewText(R.id.garbage, spannableString)
                    contentViewLarge.setTextViewText(R.id.garbage, spannableString)
                }
                // The notification id equals the type, so each type replaces only its own earlier
                // notification.
                val intent = Intent(context, Security::class.java).apply {
                    putExtra("notification_id", type)
                }
                // Here the heading is the content title, unlike the battery branch, which uses its
                // description.
                showIfAllowed(
                    context,
                    heading,
                    intent,
                    contentViewSmall,
                    contentViewLarge,
                    type, title
                )
            }
        }
    }

    /**
     * The gates run in this order: opt-in, Tenant.lifecycleState (1 = app in the foreground), daily cap. Any failed gate returns without
     * posting and without touching the counters.
     */
    fun showIfAllowed(
        context: Context,
        title: String,
        intent: Intent,
        contentViewSmall: RemoteViews,
        contentViewLarge: RemoteViews,
        notifyId: Int, markName: String
    ) {
        if (!PrefsStore.getPrefs().getBoolean("notification_message", false)) return
        if (Tenant.lifecycleState == 1) {
            return
        }
        // The same timestamp is used both for the day comparison and as the new last-shown time.
        val currentTime = System.currentTimeMillis()
        // 0 means no notification has been recorded yet, so there is no day to compare against.
        val lastTime =
            PrefsStore.getPrefs().getLong("notice_last_time", 0)
        // Reset the daily counter when the last notification was shown on another day
        if (lastTime.toInt() != 0) {
            // Days are compared as yyyy-MM-dd strings in the default time zone. A post at 23:59
            // and one at 00:01 therefore fall on different days and reset the counter, even though
            // they are two minutes apart.
            val lastDay =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                    Date(lastTime)
                )
            val currentDay =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                    Date(currentTime)
                )
            if (lastDay != currentDay) {
                PrefsStore.putValue(0, "notice_current")
            }
        }
        // The cap defaults to 100 when unset. The cast to Number accepts a stored Int or Long.
        // With a cap of 3, counts 0, 1 and 2 pass and the fourth call of the day returns.
        val dailyCap =
            (PrefsStore.getValue(100, "notificationCount") as Number).toInt()
        val current =
            PrefsStore.getPrefs().getInt("notice_current", 0)
        if (current >= dailyCap) {
            return
        }
        // The counter and timestamp are written before posting, so a post that fails still uses up
        // one slot of the daily cap.
        PrefsStore.putValue(current + 1, "notice_current")
        PrefsStore.putValue(currentTime, "notice_last_time")
        Analytics.logEvent("showNotification", markName, null)
        postNotification(
            context, title, intent, contentViewSmall, contentViewLarge, notifyId
        )
        // The stay feature re-posts the same views count times, at delay, 2×delay and so on from
        // now. count 3 and delay 5000 give posts at 5 s, 10 s and 15 s. A count of 0 or less makes
        // the range empty.
        if ((PrefsStore.getValue(0, "NotificationStayStatus") as Number).toInt() == 1) {
            val count =
                (PrefsStore.getValue(0, "NotificationStayCount") as Number).toInt()
            val delay =
                (PrefsStore.getValue(0, "NotificationStayDelay") as Number).toInt()
            // The first call starts the thread; later calls queue on it, beside the posts that
            // earlier calls queued.
            if (handlerThread == null) {
                // The thread is started before its looper is read, because a HandlerThread only
                // has a looper once it is running.
                handlerThread = HandlerThread("NotificationHandlerThread").apply { start() }
                handler = Handler(handlerThread!!.looper)
            }
            for (i in 1..count) {
                // Multiplying as Long keeps large counts or delays from overflowing Int
                // milliseconds.
                val delayMillis = i * delay.toLong()
                // NotificationRunnable posts unless the app is in the foreground (then it drops
                // every queued re-post).
                handler?.postDelayed(NotificationRunnable(
                        context,
                        title,
                        intent,
                        contentViewSmall, contentViewLarge,
                        notifyId
                ), delayMillis)
            }
        }
    }

    /**
     * Advances the rotation and shows the next type. 5 becomes 6, which is at least types.size, so
     * it wraps to 0 and shows type 1.
     */
    @JvmStatic fun notifyNext(context: Context, title: String) {
        index++
        if (index >= types.size) {
            index = 0
        }
        val type = types[index]
        // The index moves before this check, so the rotation keeps advancing even while
        // notifications are turned off.
        if (!PrefsStore.getPrefs().getBoolean("notification_message", false)) return
        buildNotificationViews(context, type, title)
    }

    /**
     * Posts one notification under notifyId, replacing any shown notification with that id. It can
     * be called directly, which skips the opt-in, foreground and daily-cap gates.
     */
    @JvmStatic fun postNotification(
        context: Context,
        title: String,
        intent: Intent, contentViewSmall: RemoteViews,
        contentViewLarge: RemoteViews,
        notifyId: Int
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is recreated on every post. On Android O and later, creating an existing
            // channel id only updates its name, so sound, vibration and importance keep their
            // first values.
            val channel = NotificationChannel("notification_id", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            // From O onward, sound and vibration come from the channel, so they are turned off
            // here and not only on the builder.
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        // When the user dismisses the notification, NotificationDelete receives a broadcast
        // carrying the same id.
        val intentDelete = Intent(context, NotificationDelete::class.java)
        intentDelete.putExtra("notification_id", notifyId)
        // notifyId as the request code keeps the delete PendingIntents of different types apart.
        // The same code with an equal intent reuses the existing PendingIntent.
        val pendingIntentDelete = PendingIntent.getBroadcast(
            context, notifyId,
            intentDelete,
            PendingIntent.FLAG_MUTABLE
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            notifyId,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(
            context, "notification_id"
        )
            .apply {
                setSmallIcon(R.drawable.logo)
                // A zero-length pattern and a null sound keep the notification silent on versions
                // before O, where the channel is not used.
                setVibrate(longArrayOf(0))
                setSound(null)
                setContentTitle(title)
                setContentIntent(pendingIntent)
                setDeleteIntent(pendingIntentDelete)
                // Maximum priority asks for heads-up display before O; from O onward the channel's
                // IMPORTANCE_HIGH decides.
                setPriority(Notification.PRIORITY_MAX)
                setAutoCancel(true)
            }
        // Below Android 12 the large layout fills the collapsed and heads-up views. From 12 onward
        // the system wraps custom content in its own template with less room, so the small layout
        // is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            notificationBuilder.setContent(contentViewLarge)
            notificationBuilder.setCustomHeadsUpContentView(contentViewLarge)
            notificationBuilder.setCustomContentView(contentViewLarge)
        } else {
            notificationBuilder.setContent(contentViewSmall)
            notificationBuilder.setCustomHeadsUpContentView(contentViewSmall)
            notificationBuilder.setCustomContentView(contentViewSmall)
        }
        // The expanded view is always the large layout, whatever the Android version.
        notificationBuilder.setCustomBigContentView(contentViewLarge)
        val notification = notificationBuilder.build()
        notificationManager.notify(notifyId, notification)
    }
}
