package app.cleaner;

import android.net.Uri;
import android.provider.MediaStore;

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
 * Returns external video files of 10485760 bytes (10 MiB) or more. Unlike the Unit-returning
 * tasks, invoke passes the result on.
 */
public final class QueryVideoFilesTask extends SuspendLambda implements Action {
    public final Ticket ticket;

    public QueryVideoFilesTask(Ticket ticket, Continuation continuation) {
        super(2, continuation);
        this.ticket = ticket;
    }

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        QueryVideoFilesTask queryVideoFilesTask = (QueryVideoFilesTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return queryVideoFilesTask.invokeSuspend(unit);
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryVideoFilesTask(this.ticket, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Ticket ticket = this.ticket;
        Intrinsics.checkNotNullParameter(ticket, "context");
        // Same four columns as the audio and document queries.
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // The threshold is text because selection arguments are strings; it binds to the only ?.
        String[] selectionArgs = {String.valueOf(10485760L)};
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return Intrinsics.z(ticket, uri, projection, "_size>=?", selectionArgs);
    }
}
