/*
 * Writes Solar Engine's attribution callbacks to the debug log under the tag AttributionListener:
 * the full JSON on success, the numeric error code on failure; nothing else is done with either.
 */
package attribution;

import android.util.Log;

import com.reyun.solar.engine.OnAttributionListener;

import org.json.JSONObject;

/**
 * Logs the install attribution Solar Engine reports.
 */
public final class AttributionListener implements OnAttributionListener {
    @Override
    public void onAttributionSuccess(JSONObject attribution) {
        Log.d("AttributionListener", "attribution: " + attribution);
    }

    @Override
    public void onAttributionFail(int errorCode) {
        Log.d("AttributionListener", "attribution failed: " + errorCode);
    }
}
