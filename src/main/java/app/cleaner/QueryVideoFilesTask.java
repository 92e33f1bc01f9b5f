/*
 * Coroutine body that asks the media store for external video files of at least 10485760 bytes (10
 * MiB). It reads each file's name, path, size and modification time, and returns
 * MediaQuery.queryUnselected's result to the caller of invoke.
 */
package app.cleaner;

import android.net.Uri;
import android.provider.MediaStore;

import confine.scream.book.demonstrator.Ticket;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QueryVideoFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ticket ticket;

    public QueryVideoFilesTask(Ticket ticket, Continuation continuation) {
        super(2, continuation);
        this.ticket = ticket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((QueryVideoFilesTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryVideoFilesTask(this.ticket, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Ticket ticket = this.ticket;
        // A null ticket fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(ticket, "context");
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // The bound goes in as text for the ? in "_size>=?", so a 10485759-byte video is left out.
        String[] selectionArgs = {String.valueOf(10485760L)};
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return MediaQuery.queryUnselected(ticket, uri, projection, "_size>=?", selectionArgs);
    }
}
