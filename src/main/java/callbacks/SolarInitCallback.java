package callbacks;

import android.util.Log;

import com.reyun.solar.engine.OnInitializationCallback;

/**
 * Logs the result of the Solar Engine initialisation.
 */
public final class SolarInitCallback implements OnInitializationCallback {
    @Override
    public void onInitializationCompleted(int code) {
        Log.d("SolarInitCallback", "initialized: " + code);
    }
}
