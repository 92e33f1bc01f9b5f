/*
 * Counts from 1 to 100, writes each count to Security.step and calls onPermissionResult(RESULT_OK)
 * at the last count.
 */
package app.cleaner

import android.app.Activity
import confine.scream.book.demonstrator.Security
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 每150毫秒进行循环，span是总循环次数，共0.15*100=15秒，到达span时执行fun onPermissionResult(result: Int)
 */
class PollingLoop(private val security: Security) {
    suspend fun run(scope: CoroutineScope) {
        //循环直到循环次数到达span的值，0.15*100=15秒
        val span = 100
        val delayMs = 150
        for (i in 1 .. span) {
            // A missing Job counts as active. After cancellation, the remaining steps skip both
            // the update and the delay.
            if (scope.coroutineContext[Job]?.isActive != false){
                security.step = i
                // Only 99 delays run, about 14.85 s in total.
                if (i == span) {
                    security.onPermissionResult(Activity.RESULT_OK)
                } else {
                    delay(delayMs.toLong())
                }
            }

            if (i == span) {
                return
            }
        }
    }
}
