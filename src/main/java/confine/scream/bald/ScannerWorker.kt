package confine.scream.bald

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.CleanupTimerTask

/**
 * The periodic background work Tenant.initializeSdks enqueues as "ScannerWorker" (network
 * connected, every 15 minutes): like the 30-minute alarm, it runs the timer notifications (the
 * "not cleaned for 48 h" reminder and the next step of the timer cycle), each of which waits out
 * its own interval, so they also come when the process had been stopped.
 */
class ScannerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        CleanupTimerTask(0).run()
        CleanupTimerTask(1).run()
        return Result.success()
    }
}
