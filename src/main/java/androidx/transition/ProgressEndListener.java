package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * The app's listener on the loading overlay's progress (kind 4, ProgressCoroutine): when the
 * animation ends, onComplete runs.
 */
public final class ProgressEndListener extends AnimatorListenerAdapter {
    public final Function0 onComplete;
    public final BaseActivity owner;
    public final int kind;

    public ProgressEndListener(Function0 onComplete, BaseActivity owner, int kind) {
        this.onComplete = onComplete;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onComplete.invoke();
    }
}
