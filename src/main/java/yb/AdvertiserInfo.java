package yb;

/**
 * The device's advertising id (AdvertiserIdFetcher), sent with the referrer report; empty until
 * it has been read.
 */
public final class AdvertiserInfo {
    public static String advertiserId = "";

    private AdvertiserInfo() {
    }
}
