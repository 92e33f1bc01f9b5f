package app.ads;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Coroutine body that reads the advertising ID and stores it in AdvertiserInfo.advertiserId.
 */
public final class AdvertiserIdFetcher extends oc.SuspendLambda implements uc.Action {
    public final j.ContextOwner context;

    public AdvertiserIdFetcher(j.ContextOwner contextOwner, mc.Continuation continuation) {
        super(2, continuation);
        this.context = contextOwner;
    }

    @Override
    public final mc.Continuation create(Object obj, mc.Continuation continuation) {
        return new AdvertiserIdFetcher(context, continuation);
    }

    @Override // uc.Action
    public final Object invoke(Object obj, Object obj2) {
        AdvertiserIdFetcher advertiserIdFetcher = (AdvertiserIdFetcher) create((dd.CoroutineScope) obj, (mc.Continuation) obj2);
        ic.Unit unit = ic.Unit.INSTANCE;
        advertiserIdFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ic.Unit unit = ic.Unit.INSTANCE;
        r8.ResultUtils.throwOnFailure(obj);
        // getAdvertisingIdInfo blocks and throws when called on the main thread, so this must run
        // on a background dispatcher.
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context.appContext).getId();
            // A null ID is stored as an empty string.
            yb.AdvertiserInfo.advertiserId = id == null ? "" : id;
            String message = "------ getGoogleAdvertiserId:" + yb.AdvertiserInfo.advertiserId + " ------";
            System.out.println(message);
        } catch (Exception e) {
            // Any failure leaves advertiserId unchanged and is only logged.
            e.printStackTrace();
            Log.d("TAG", "getGoogleAdvertiserId: " + unit);
        }
        return unit;
    }
}
