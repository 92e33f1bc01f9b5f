package cleaner;

import android.os.Environment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.cleaner.ConclusionSetupTask;
import app.cleaner.MediaQueryTask;
import app.cleaner.StorageScanTask;

import confine.scream.book.demonstrator.Conclusion;
import confine.scream.pole.Quota;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Conclusion's junk scan on the io pool. The media store's log, apk, aab and temp files
 * (MediaQueryTask) and the files of shared storage (StorageScanTask) are sorted by name into the
 * four groups of Conclusion.setupViews: 0 cache junk (files inside a folder named like "cache"),
 * 1 residual files (.bak and .old copies left behind), 2 obsolete APKs (.apk, .aab), 3 logs and
 * temporary files (.log, .temp); a file lands in one group at most. Each group gets its list
 * through Conclusion.accumulateSize, in group order; once the last group's paths have been shown,
 * the screen leaves its empty state and ConclusionSetupTask redraws the header on the main thread.
 */
public final class ScanJunkTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conclusion conclusion;
    public Object scope;
    public int label;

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
    public final Object invoke(Object obj, Object continuation) {
        return ((ScanJunkTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Conclusion conclusion = this.conclusion;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                return finish(conclusion);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Neither task suspends: each returns its list at once.
        List<Quota> junk = (List<Quota>) new MediaQueryTask(conclusion, null).invoke(this.scope, this);
        List<Quota> files = (List<Quota>) new StorageScanTask(null).invoke(this.scope, this);
        List[] groups = {new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()};
        HashSet<String> seen = new HashSet<>();
        int root = Environment.getExternalStorageDirectory().getPath().length();
        for (Quota quota : junk) {
            String name = quota.getName().toLowerCase(Locale.ROOT);
            groups[name.endsWith(".apk") || name.endsWith(".aab") ? 2 : 3].add(quota);
            seen.add(quota.getPath());
        }
        for (Quota quota : files) {
            if (!seen.add(quota.getPath())) {
                continue;
            }
            String name = quota.getName().toLowerCase(Locale.ROOT);
            // The folders between the storage root and the file.
            String folders = quota.getPath().substring(root, quota.getPath().length() - quota.getName().length()).toLowerCase(Locale.ROOT);
            if (folders.contains("cache")) {
                groups[0].add(quota);
            } else if (name.endsWith(".bak") || name.endsWith(".old")) {
                groups[1].add(quota);
            }
        }
        for (int i = 0; i < 4; i++) {
            Conclusion.accumulateSize(conclusion, groups[i], i);
        }
        // The header is redrawn once the last group's paths have been shown.
        this.label = 1;
        if (conclusion.cleanJob.join(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return finish(conclusion);
    }

    private static Object finish(Conclusion conclusion) {
        conclusion.isEmptyState = false;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(conclusion), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ConclusionSetupTask(conclusion, null));
        return Unit.INSTANCE;
    }
}
