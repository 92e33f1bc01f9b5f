/*
 * Adapts a Kotlin one-argument function to ToLongFunction by calling it and taking the long value
 * of the Number it returns.
 */
package app.cleaner;

import confine.scream.book.demonstrator.Conclusion;

import kotlin.jvm.functions.Function1;

import java.util.function.ToLongFunction;

import kotlin.jvm.internal.Intrinsics;

public final class LongFunctionAdapter implements ToLongFunction {
    public final int kind;
    public final Function1 function;

    public LongFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
        // Both kinds take the same steps, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // A result that is not a Number throws ClassCastException; an Integer 7, for
                // example, gives 7L.
                return ((Number) this.function.invoke(obj)).longValue();
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Number) this.function.invoke(obj)).longValue();
        }
    }
}
