/*
 * Coroutine body that looks up the device advertising ID and stores it in
 * yb.AdvertiserInfo.advertiserId, where InstallReferrerReporter reads it for its "device"
 * parameter. create builds a fresh instance bound to the same context for each run, invoke starts
 * that instance, and invokeSuspend does the lookup in one step with no suspension points.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertiserIdFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public AdvertiserIdFetcher(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdvertiserIdFetcher(context, continuation);
    }

    /**
     * invoke runs the body at once on the calling thread, ignores the body's return value and
     * always returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ((AdvertiserIdFetcher) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The library lookup blocks and refuses to run on the main thread, so the coroutine
            // must be dispatched elsewhere; any exception it throws is caught below.
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            // A null ID is stored as an empty string, while an exception leaves the field with
            // whatever value it already had.
            yb.AdvertiserInfo.advertiserId = id == null ? "" : id;
            String message = "------ getGoogleAdvertiserId:" + yb.AdvertiserInfo.advertiserId + " ------";
            System.out.println(message);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "getGoogleAdvertiserId: " + e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
