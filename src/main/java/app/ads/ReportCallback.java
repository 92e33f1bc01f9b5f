package app.ads;

import android.util.Log;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the referrer report (kind 1): the outcome is logged, the body is not read, and the
 * action runs after an answer.
 */
public final class ReportCallback implements Callback {
    public final Function0 action;
    public final int kind;

    public ReportCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("ReportCallback", "referrer report failed: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("ReportCallback", "referrer report: " + response.code());
        response.close();
        action.invoke();
    }
}
