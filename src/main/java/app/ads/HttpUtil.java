/*
 * Holds the one OkHttpClient that this package's requests share, including those from
 * InstallReferrerReporter, and provides a helper that POSTs a JSON string as UTF-8
 * application/json without waiting for the response.
 */
package app.ads;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class HttpUtil {
    public static final OkHttpClient httpClient = new OkHttpClient.Builder().build();

    public static void postJson(String url, String json, Callback callback) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(json, mediaType);

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(body);
        Request request = builder.build();

        // enqueue returns at once, and the callback runs later on an OkHttp worker thread, not the
        // main thread.
        httpClient.newCall(request).enqueue(callback);
    }
}
