/*
 * Wraps a one-argument Kotlin function, here a property reference, as a
 * java.util.function.Predicate for stream matching. Every kind branch does the same thing: it
 * calls the function and unboxes the Boolean result. The kind number only records which call site
 * made the predicate (0 to 3).
 */
package app.quota;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    /**
     * Accepts property references such as IsScanningProperty.INSTANCE or
     * IsSelectedProperty.INSTANCE.
     */
    public FunctionPredicate(int kind, PropertyReference1Impl propertyRef) {
        this.kind = kind;
        this.function = propertyRef;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The function's result must be a Boolean; the cast and unboxing fail otherwise.
                return (Boolean) this.function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
        }
    }
}
