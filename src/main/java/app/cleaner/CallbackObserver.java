/*
 * Adapts a Kotlin one-argument function to an androidx.lifecycle Observer, and onChanged passes
 * each value straight to that function. equals and hashCode both look only at the wrapped
 * function, so they agree with each other, and mode plays no part in either.
 */
package app.cleaner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every change to a function; two of them are equal when they wrap equal functions.
 */
public final class CallbackObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    public final int mode;
    public final Function1 function;

    public CallbackObserver(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter can compare equal here, not only another
        // CallbackObserver.
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
