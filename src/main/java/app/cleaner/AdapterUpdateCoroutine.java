/*
 * Coroutine body that hands a captured item list to the adapter of a Bring screen. invoke builds a
 * fresh copy through create, which carries the screen and list over to the new continuation, and
 * then runs invokeSuspend on that copy. invokeSuspend applies the list in one step and never
 * suspends.
 */
package app.cleaner;

import app.ui.BindingAdapter;

import confine.scream.book.demonstrator.Bring;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdapterUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bring screen;
    public final List items;

    public AdapterUpdateCoroutine(Bring bring, List list, Continuation continuation) {
        super(2, continuation);
        this.screen = bring;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdapterUpdateCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AdapterUpdateCoroutine(this.screen, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the adapter is not touched after an error.
        ResultKt.throwOnFailure(obj);
        BindingAdapter bindingAdapter = this.screen.adapter;
        if (bindingAdapter != null) {
            bindingAdapter.setItems(this.items);
            return Unit.INSTANCE;
        }
        // Reached only when the screen's adapter field was never set; the call throws instead of
        // returning.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
