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
 * Queries the external Files table by MIME type and size. invoke hands the query result to the
 * caller.
 */
public final class QueryDocumentsTask extends SuspendLambda implements Action {
    public final Ticket ticket;

    public QueryDocumentsTask(Ticket ticket, Continuation continuation) {
        super(2, continuation);
        this.ticket = ticket;
    }

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        QueryDocumentsTask queryDocumentsTask = (QueryDocumentsTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return queryDocumentsTask.invokeSuspend(unit);
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryDocumentsTask(this.ticket, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Ticket ticket = this.ticket;
        Intrinsics.checkNotNullParameter(ticket, "context");
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // These fill the four ? in the selection strictly left to right, so editing either the
        // arguments or the selection means keeping both in step.
        String[] selectionArgs = {"application/pdf", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", String.valueOf(10485760L)};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        // SQL evaluates AND before OR, so the size test groups only with the first mime_type term.
        return Intrinsics.z(ticket, contentUri, projection, "mime_type=? AND _size >=? OR mime_type=? OR mime_type=?", selectionArgs);
    }
}
