package app.cleaner;

import confine.scream.book.demonstrator.Ticket;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import functions.Action;

import intrinsics.CoroutineSingletons;

import result.ResultUtils;

import runtime.Intrinsics;

import suspension.SuspendLambda;

/**
 * Passes the Ticket and 10485760 (10 × 1024 × 1024) to Intrinsics.t; invoke returns that call's
 * result.
 */
public final class ComputeLargeSizeTask extends SuspendLambda implements Action {
    public final Ticket ticket;

    public ComputeLargeSizeTask(Ticket ticket, Continuation continuation) {
        super(2, continuation);
        this.ticket = ticket;
    }

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        ComputeLargeSizeTask computeLargeSizeTask = (ComputeLargeSizeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return computeLargeSizeTask.invokeSuspend(unit);
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComputeLargeSizeTask(this.ticket, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Same number as the audio, video and document size thresholds; change them together.
        return Intrinsics.t(this.ticket, 10485760L);
    }
}
