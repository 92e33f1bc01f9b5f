/*
 * Handles a broadcast carrying a notification id by stopping the background handler and thread
 * shared through NotificationHelper, then cancelling that notification.
 */
package confine.scream.crevice.earn.bracket

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.ads.NotificationHelper

class NotificationDelete : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationId = intent.getIntExtra("notification_id", -1)
        // A missing extra yields -1, so such broadcasts do nothing; pending callbacks are cleared
        // before the thread quits.
        if (notificationId != -1) {
            NotificationHelper.handler?.removeCallbacksAndMessages(null)
            NotificationHelper.handlerThread?.apply {
                quit()
                NotificationHelper.handlerThread = null
            }
            NotificationHelper.handler = null
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                notificationId
            )
        }
    }
}
