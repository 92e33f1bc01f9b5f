package ads;

import app.ads.PrefsStore;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answer of Security's config POST (kind 0): a successful body is saved as preferences
 * (PrefsStore.saveJsonPrefs), and the start goes on through action, also after a failed call. An
 * answer whose body breaks off throws before action: PollingLoop's 15 s fallback routes on then.
 */
public final class ResponseCallback implements Callback {
    public final Function0 action;
    public final int kind;

    public ResponseCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        this.action.invoke();
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (response.isSuccessful() && body != null) {
            PrefsStore.saveJsonPrefs(body.string());
        }
        response.close();
        this.action.invoke();
    }
}
