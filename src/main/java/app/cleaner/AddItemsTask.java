/*
 * Coroutine body that hands a list to Spill's BindingAdapter through setItems. create copies the
 * spill and the list into a new instance bound to the given continuation. invoke runs that copy's
 * invokeSuspend right away and returns Unit, so the body never suspends.
 */
package app.cleaner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.BindingAdapter;
import confine.scream.book.demonstrator.Spill;

import java.util.List;

public final class AddItemsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Spill spill;
    public final List items;

    public AddItemsTask(Spill spill, List list, Continuation continuation) {
        super(2, continuation);
        this.spill = spill;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddItemsTask(this.spill, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((AddItemsTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if obj is a Result failure. invoke passes Unit, which goes straight through.
        ResultKt.throwOnFailure(obj);
        BindingAdapter bindingAdapter = this.spill.adapter;
        if (bindingAdapter != null) {
            bindingAdapter.setItems(this.items);
            return Unit.INSTANCE;
        }
        // If adapter is still null, Kotlin's uninitialized-property exception is thrown, so the
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
