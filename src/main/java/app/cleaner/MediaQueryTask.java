/*
 * Coroutine body that queries MediaStore's external files collection for entries whose display
 * name ends in .log, .apk, .aab or .temp, in lower or upper case. It returns whatever
 * MediaQuery.queryMedia gives back for the four requested columns. Unlike the tasks that return
 * Unit, invoke passes the body's result on.
 */
package app.cleaner;

import android.net.Uri;
import android.provider.MediaStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import confine.scream.book.demonstrator.Conclusion;

public final class MediaQueryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conclusion context;

    public MediaQueryTask(Conclusion conclusion, Continuation continuation) {
        super(2, continuation);
        this.context = conclusion;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaQueryTask(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Returns the body's result, so callers receive the query result.
        return ((MediaQueryTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intrinsics.checkNotNullParameter(this.context, "context");
        String[] columns = {"_display_name", "_data", "_size", "date_modified"};
        // Each pattern fills one of the eight ? placeholders in order. % is the SQL LIKE wildcard,
        // so "%.apk" matches any name ending in .apk.
        String[] namePatterns = {"%.log", "%.apk", "%.aab", "%.temp", "%.LOG", "%.APK", "%.AAB", "%.TEMP"};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        // The selection ORs eight LIKE clauses, and its placeholder count must stay equal to the
        // number of patterns in namePatterns.
        return MediaQuery.queryMedia(this.context, contentUri, columns, "_display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ?", namePatterns);
    }
}
