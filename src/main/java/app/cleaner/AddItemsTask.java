package app.cleaner;

import app.continuation.Continuation;
import app.coroutines.CoroutineSingletons;
import app.functions.Action;
import app.lang.Unit;
import app.result.ResultUtils;
import app.scope.CoroutineScope;
import app.support.RuntimeChecks;
import app.suspending.SuspendLambda;
import app.ui.BindingAdapter;
import confine.scream.book.demonstrator.Spill;

import java.util.List;

/**
 * Coroutine body that hands items to Spill's adapter as given.
 */
public final class AddItemsTask extends SuspendLambda implements Action {
    public final Spill spill;
    public final List items;

    public AddItemsTask(Spill spill2, List list, Continuation continuation) {
        super(2, continuation);
        this.spill = spill2;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddItemsTask(this.spill, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and Unit is always returned.
        AddItemsTask addItemsTask = (AddItemsTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addItemsTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        BindingAdapter bindingAdapter = this.spill.adapter;
        // The adapter must be set before this runs, or an uninitialized-property exception is
        // thrown.
        if (bindingAdapter != null) {
            bindingAdapter.setItems(this.items);
            return Unit.INSTANCE;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
