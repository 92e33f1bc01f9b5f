package cleaner;

import androidx.lifecycle.LifecycleOwnerKt;

import app.cleaner.ConclusionSetupTask;
import app.cleaner.MediaQueryTask;

import confine.scream.book.demonstrator.Conclusion;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Conclusion's junk scan on the io pool: each of the four groups gets its file list through
 * Conclusion.accumulateSize, in group order; then the screen leaves its empty state and
 * ConclusionSetupTask redraws the header on the main thread.
 */
public final class ScanJunkTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conclusion conclusion;
    public Object scope;

    public ScanJunkTask(Conclusion conclusion, Continuation continuation) {
        super(2, continuation);
        this.conclusion = conclusion;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanJunkTask task = new ScanJunkTask(this.conclusion, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanJunkTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Conclusion conclusion = this.conclusion;
        // Group 0: the log, apk, aab and temp files the media store knows (MediaQueryTask never
        // suspends). The other three groups have no scan of their own and end empty.
        List junk = (List) new MediaQueryTask(conclusion, null).invoke(this.scope, this);
        Conclusion.accumulateSize(conclusion, junk, 0);
        for (int i = 1; i < 4; i++) {
            Conclusion.accumulateSize(conclusion, new ArrayList(), i);
        }
        conclusion.isEmptyState = false;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(conclusion), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ConclusionSetupTask(conclusion, null));
        return Unit.INSTANCE;
    }
}
