package app.quota;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Adapts a Kotlin property reference to a java.util.function.Predicate so it can be used in stream
 * matching.
 */
public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(int kind, PropertyReference1Impl propertyRef) {
        this.kind = kind;
        this.function = propertyRef;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
        }
    }
}
