package app.cleaner;

import android.net.Uri;
import android.provider.MediaStore;

import app.continuation.Continuation;
import app.coroutines.CoroutineSingletons;
import app.functions.Action;
import app.lang.Unit;
import app.result.ResultUtils;
import app.scope.CoroutineScope;
import app.support.RuntimeChecks;
import app.suspending.SuspendLambda;
import confine.scream.book.demonstrator.Conclusion;

/**
 * Coroutine body that queries MediaStore files for log, apk, aab and temp names, in both cases. It
 * returns queryMedia's result.
 */
public final class MediaQueryTask extends SuspendLambda implements Action {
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
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaQueryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Conclusion context2 = this.context;
        RuntimeChecks.checkNotNullParameter(context2, "context");
        String[] strArr = {"_display_name", "_data", "_size", "date_modified"};
        // Each % matches any prefix, so only the ending of the display name counts.
        String[] strArr2 = {"%.log", "%.apk", "%.aab", "%.temp", "%.LOG", "%.APK", "%.AAB", "%.TEMP"};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        RuntimeChecks.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        // Each ? binds one pattern, in order. Eight placeholders match eight patterns, so adding
        // an extension needs both a pattern and a placeholder.
        return RuntimeChecks.queryMedia(context2, contentUri, strArr, "_display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ?", strArr2);
    }
}
