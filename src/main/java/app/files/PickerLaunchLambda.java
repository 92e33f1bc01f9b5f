package app.files;

import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.LifecycleOwnerKt;

import app.cleaner.MediaQuery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the picker page on the IO dispatcher: the phone's photos go into selectedFiles, then
 * refreshList shows those not yet saved, on the main thread.
 */
public final class PickerLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuotaPickerFragment fragment;

    public PickerLaunchLambda(QuotaPickerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((PickerLaunchLambda) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        return new PickerLaunchLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        QuotaPickerFragment fragment = this.fragment;
        // Same four columns as the other media queries; empty files are left out.
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        fragment.selectedFiles = MediaQuery.queryMedia(fragment.requireContext(), uri, projection, "_size>?", new String[]{"0"});
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RefreshSuspendLambda(fragment, null));
        return Unit.INSTANCE;
    }
}
