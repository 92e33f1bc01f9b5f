/*
 * Coroutine body for a Conclusion activity. It refreshes the header and then asks for an
 * interstitial, passing StatusBarAction type 3. That action sets the status bar to the museum
 * colour and clears the light-status-bar flag.
 */
package app.cleaner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import confine.scream.book.demonstrator.Conclusion;

public final class ConclusionSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conclusion activity;

    public ConclusionSetupTask(Conclusion conclusion, Continuation continuation) {
        super(2, continuation);
        this.activity = conclusion;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConclusionSetupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ConclusionSetupTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Conclusion conclusion = this.activity;
        conclusion.updateHeader();
        // updateHeader runs before the interstitial request. The null first argument and the
        // StatusBarAction are passed to showInterstitialAd unchanged.
        conclusion.showInterstitialAd(null, new StatusBarAction(conclusion, 3));
        return Unit.INSTANCE;
    }
}
