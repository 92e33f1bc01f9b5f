/*
 * Coroutine body launched by showLoadingAd. It starts a linear animator from 0 to 100 on the UI
 * thread, with a ProgressUpdateListener fed the icon and label and a ProgressEndListener given
 * onComplete and the owner.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.ProgressEndListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timing.DurationProvider;

import widget.ProgressUpdateListener;

public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageView icon;

    public ProgressCoroutine(final ImageView icon, final TextView label, final Function0 onComplete, final BaseActivity owner, final Continuation continuation) {
        super(2, continuation);
        this.icon = icon;
        this.label = label;
        this.onComplete = onComplete;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object object, final Continuation continuation) {
        // Each launch needs its own instance tied to its continuation, so the captured views,
        // callback and owner are carried into a new one.
        return new ProgressCoroutine(this.icon, this.label, this.onComplete, this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final ProgressCoroutine coroutine = (ProgressCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        // The body never suspends, so invoke runs it at once and returns Unit itself.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Animates the progress label from 0 to 100 and runs onComplete when done.
    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any animation starts.
        ResultKt.throwOnFailure(result);
        final ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
        // The whole run from 0 to 100 lasts this long. For example, 3000 ms moves about one step
        // every 30 ms.
        ofInt.setDuration(DurationProvider.instance.getDuration());
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.addUpdateListener(new ProgressUpdateListener(2, this.icon, this.label));
        ofInt.addListener(new ProgressEndListener(this.onComplete, this.owner, 4));
        ofInt.start();
        // Returns without waiting for the animator, so the coroutine ends while the animation
        // keeps running.
        return Unit.INSTANCE;
    }

    public final TextView label;

    public final Function0 onComplete;

    public final BaseActivity owner;
}
