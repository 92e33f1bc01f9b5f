/*
 * Drops values while action returns true; the first false sets the shared flag, and then that
 * value and all later ones pass downstream.
 */
package app.coroutines

import kotlin.jvm.internal.Ref

class FilterFlow(
    val predicate: Ref.BooleanRef,
    val downstream: SuspendEmitter,
    val action: suspend (Any?) -> Boolean
) : SuspendEmitter {
    override suspend fun emit(value: Any?) {
        if (predicate.element) {
            downstream.emit(value)
        } else if (!action(value)) {
            predicate.element = true
            downstream.emit(value)
        }
    }
}
