/*
 * Collects upstream into collector through collectCatching; a returned error goes to handler with
 * that same collector, which may emit fallback values.
 */
package app.coroutines

import ma.collectCatching

class CatchFlow(
    val upstream: SuspendCollector,
    val handler: suspend (SuspendEmitter, Throwable) -> Unit
) : SuspendCollector {
    override suspend fun collect(collector: SuspendEmitter) {
        val error = collectCatching(upstream, collector)
        if (error != null) {
            handler(collector, error)
        }
    }
}
