/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer, so that
 * PrefsStore.saveJsonPrefs can pass r1.JsonEntryAction to Iterator.forEachRemaining; accept calls
 * the function and discards its result.
 */
package app.ads;

import java.util.function.Consumer;

public final class FunctionConsumer implements Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(r1.JsonEntryAction jsonEntryAction) {
        this.function = jsonEntryAction;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
