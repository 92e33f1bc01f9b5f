package tracking;

import android.util.Log;

import org.json.JSONObject;

/**
 * Custom-event tracker of the attribution SDK: records one named event with its properties.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, JSONObject properties) {
        Log.d("EventTracker", event + " " + properties);
    }
}
