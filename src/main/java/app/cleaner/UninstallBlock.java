/*
 * label holds the resume point: state 0 reads the apps and starts the switch to Main, and state 1
 * is the re-entry after AddItemsTask completes. create builds a new instance for each invocation,
 * so every run starts with label 0.
 */
package app.cleaner;

import appinfo.AppInfoUtils;

import confine.scream.book.demonstrator.Spill;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

/**
 * Coroutine body for Spill: reads the installed apps on the calling dispatcher, then hands them to
 * Spill's adapter on Main (AddItemsTask).
 */
public final class UninstallBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Spill spill;
    /**
     * 0 before the first run, 1 once withContext has been started; any other value throws.
     */
    public int label;

    public UninstallBlock(Spill spill, Continuation continuation) {
        super(2, continuation);
        this.spill = spill;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UninstallBlock(this.spill, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs a new copy from state 0, never this instance.
        return ((UninstallBlock) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Spill spill = this.spill;
                List apps = AppInfoUtils.getInstalledApps(spill.getPackageManager(), spill.getPackageName());
                // Set before withContext so that a resume after suspension enters case 1 and does
                // not read the app list again.
                this.label = 1;
                // If withContext suspends, the marker is returned and the coroutine machinery
                // later calls invokeSuspend again with the result.
                if (BuildersKt.withContext(Dispatchers.getMain(), new AddItemsTask(spill, apps, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed withContext result is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
