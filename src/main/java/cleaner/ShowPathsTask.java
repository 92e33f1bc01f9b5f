/*
 * Steps through a list of Quota items and, for each, switches to the main dispatcher to run
 * SetPathTask with that item, one at a time, in list order. The position lives in the index field
 * rather than a local, so a suspended withContext call resumes the loop where it stopped.
 */
package cleaner;

import app.cleaner.SetPathTask;

import confine.scream.book.demonstrator.Conclusion;
import confine.scream.pole.Quota;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body Conclusion.accumulateSize starts for each scanned group: shows the group's file
 * paths one after another in the header (SetPathTask on the main thread). Cancelling the job
 * stops it at the next path.
 */
public final class ShowPathsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List quotas;
    public final Conclusion conclusion;
    public int label;
    public int index;

    public ShowPathsTask(List quotas, Conclusion conclusion, Continuation continuation) {
        super(2, continuation);
        this.quotas = quotas;
        this.conclusion = conclusion;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPathsTask(this.quotas, this.conclusion, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowPathsTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (this.index < this.quotas.size()) {
            Quota quota = (Quota) this.quotas.get(this.index);
            // Advanced before the call, so after a suspension the loop moves on to the next item
            // instead of repeating this one.
            this.index++;
            this.label = 1;
            // withContext returns COROUTINE_SUSPENDED when the switch cannot finish at once; the
            // coroutine later re-enters invokeSuspend with label 1, which only checks the result
            // for failure and falls back into the loop.
            if (BuildersKt.withContext(Dispatchers.getMain(), new SetPathTask(this.conclusion, quota, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
