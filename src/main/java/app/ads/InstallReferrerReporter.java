/*
 * Sends the stored install referrer to a server as a GET request whose query holds the
 * Base64-encoded referrer (empty when none is stored), fixed package and version values, the
 * advertiser ID and a fresh id. The request runs asynchronously on HttpUtil's shared client, and
 * ReportCallback receives the response.
 */
package app.ads;

import android.util.Base64;

import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class InstallReferrerReporter {
    public static final void reportReferrer() {
        String referrerResult = "";
        // Key "referrer" with default "" reads "<package>_referrer", the entry
        // InstallReferrerListener writes; a missing or empty value leaves the parameter empty.
        if (((String) PrefsStore.getValue("", "referrer")).length() > 0) {
            byte[] bytes = ((String) PrefsStore.getValue("", "referrer")).getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // The referrer is encoded with Base64.DEFAULT, and the resulting text is appended to
            // the URL exactly as produced.
            String base64Referrer = Base64.encodeToString(bytes, Base64.DEFAULT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(base64Referrer, "encodeToString(...)");
            referrerResult = base64Referrer;
        }
        // The server address is the one setting "config.server" (unset on a phone: the code's own).
        StringBuffer buffer = new StringBuffer(System.getProperty("config.server", "https://api.service.example") + "/ccspk?pkg=com.example.app");
        buffer.append("&referrer=".concat(referrerResult));
        buffer.append("&vn=1.3&vc=4");
        // This sends whatever value AdvertiserIdFetcher has stored by the time of the call.
        String deviceId = yb.AdvertiserInfo.advertiserId;

        buffer.append("&device=" + deviceId);

        // The id is a random UUID followed directly by the current time in milliseconds, so each
        // call sends a different value.
        String randomUuid = UUID.randomUUID().toString() + System.currentTimeMillis();
        buffer.append("&aid=" + randomUuid);

        String url = buffer.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "toString(...)");

        ReportCallback callback = new ReportCallback(e9.PreferencesFactory.reportProvider, 1);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        OkHttpClient client = HttpUtil.httpClient;
        client.newCall(request).enqueue(callback);
    }
}
