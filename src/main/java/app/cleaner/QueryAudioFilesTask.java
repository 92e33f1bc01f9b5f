/*
 * Coroutine body that asks the media store for external audio files of at least 10485760 bytes. It
 * reads each file's display name, path, size and modification time, and returns whatever
 * MediaQuery.queryUnselected yields. invoke passes that result back to its caller instead of
 * replacing it with Unit.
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

public final class QueryAudioFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ticket ticket;

    public QueryAudioFilesTask(Ticket ticket, Continuation continuation) {
        super(2, continuation);
        this.ticket = ticket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((QueryAudioFilesTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryAudioFilesTask(this.ticket, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Ticket ticket = this.ticket;
        // A null ticket throws NullPointerException before any query.
        Intrinsics.checkNotNullParameter(ticket, "context");
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // Bound to the single ? in "_size>=?" as the text "10485760", which is 10 × 1024 × 1024
        // bytes, so a 10485759-byte file is left out.
        String[] selectionArgs = {String.valueOf(10485760L)};
        // Points the query at audio on shared external storage.
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return MediaQuery.queryUnselected(ticket, uri, projection, "_size>=?", selectionArgs);
    }
}
