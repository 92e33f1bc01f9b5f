package app.ads;

import java.util.regex.Pattern;

import td.ClientBuilder;
import td.HttpClient;
import td.MediaType;
import td.RequestBody;
import td.RequestBodyFactory;
import td.RequestBuilder;
import td.Request;

/**
 * Single HTTP client shared by every request made from this package.
 */
public abstract class HttpUtil {
    public static final HttpClient httpClient = new HttpClient(new ClientBuilder());

    /**
     * Sends json as an application/json UTF-8 POST. The call returns at once, and the outcome
     * arrives on callback.
     */
    public static void postJson(String url, String json, td.Callback callback) {

        Pattern pattern = MediaType.typeRegex;
        MediaType mediaType = yb.MediaTypes.parse("application/json; charset=utf-8");

        RequestBody create = RequestBodyFactory.create(json, mediaType);

        RequestBuilder builder = new RequestBuilder();
        builder.url(url);
        builder.post(create);
        Request request = builder.build();

        new xd.RealCall(httpClient, request, false).enqueue(callback);
    }
}
