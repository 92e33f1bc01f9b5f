/*
 * Coroutine body that writes a captured title and progress value into a Bring screen's binding:
 * the title text, the progress as text, and the progress bar. As with the other coroutine bodies
 * here, invoke runs a fresh copy made by create.
 */
package app.cleaner;

import app.layout.binding.GrowthBinding;

import confine.scream.book.demonstrator.Bring;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bring screen;
    public final String title;
    public final long progress;

    public ProgressUpdateCoroutine(Bring bring, String title, long progress, Continuation continuation) {
        super(2, continuation);
        this.screen = bring;
        this.title = title;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressUpdateCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ProgressUpdateCoroutine(this.screen, this.title, this.progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any view changes.
        ResultKt.throwOnFailure(obj);
        // The text shows the full long value, but the bar gets (int) progress, which keeps only
        // the low 32 bits. A value of 42 appears as 42 in both, but values beyond
        // Integer.MAX_VALUE do not match.
        Bring bring = this.screen;
        ((GrowthBinding) bring.getBinding()).birthdayText.setText(this.title);
        ((GrowthBinding) bring.getBinding()).publicationText.setText(String.valueOf(this.progress));
        ((GrowthBinding) bring.getBinding()).progressBar.setProgress((int) this.progress);
        return Unit.INSTANCE;
    }
}
