/*
 * Wraps a single call to MediaQuery.queryLargeImages as a suspend lambda. create gives each run
 * its own instance holding the same Ticket, and no other state is kept between runs.
 */
package app.cleaner;

import confine.scream.book.demonstrator.Ticket;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Queries external images of at least 10485760 bytes (10 × 1024 × 1024, 10 MiB); invoke returns
 * that call's result.
 */
public final class QueryImageFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ticket ticket;

    public QueryImageFilesTask(Ticket ticket, Continuation continuation) {
        super(2, continuation);
        this.ticket = ticket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((QueryImageFilesTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryImageFilesTask(this.ticket, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before any query runs.
        ResultKt.throwOnFailure(obj);
        return MediaQuery.queryLargeImages(this.ticket, 10485760L);
    }
}
