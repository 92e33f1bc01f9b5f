/*
 * Forwards each value downstream, storing any throwable it throws in holder before rethrowing, so
 * callers can tell downstream failures apart.
 */
package app.coroutines

import kotlin.jvm.internal.Ref

class FlowErrorLogger(val downstream: SuspendEmitter, val holder: Ref.ObjectRef<Throwable?>) : SuspendEmitter {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            holder.element = e
            throw e
        }
    }
}
