/*
 * Coroutine body that queries the external files table for documents by MIME type, reading the
 * same four columns as the media queries. It returns MediaQuery.queryUnselected's result through
 * invoke.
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

public final class QueryDocumentsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ticket ticket;

    public QueryDocumentsTask(Ticket ticket, Continuation continuation) {
        super(2, continuation);
        this.ticket = ticket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((QueryDocumentsTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryDocumentsTask(this.ticket, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Ticket ticket = this.ticket;
        // A null ticket throws NullPointerException before the query is built.
        Intrinsics.checkNotNullParameter(ticket, "context");
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // These fill the ? marks in order: the PDF type, the size bound, then the two Word types.
        String[] selectionArgs = {"application/pdf", String.valueOf(10485760L), "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        // AND binds tighter than OR, so this matches PDFs of at least 10485760 bytes plus every
        // .doc and .docx file of any size.
        return MediaQuery.queryUnselected(ticket, contentUri, projection, "mime_type=? AND _size >=? OR mime_type=? OR mime_type=?", selectionArgs);
    }
}
