package confine.scream.bald

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The periodic background work Tenant.initializeSdks enqueues as "ScannerWorker" (network
 * connected, every 15 minutes).
 */
class ScannerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.success()
}
