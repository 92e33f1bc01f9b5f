/*
 * Builds a JSON object that describes the device: the maker's brand and model, the SDK level, and
 * the language and country codes of the default locale.
 */
package device;

import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device profile Security sends under "bp" with the config request.
 */
public final class DeviceProfile {
    public final JSONObject collect() throws JSONException {
        JSONObject profile = new JSONObject();
        profile.put("brand", Build.BRAND);
        profile.put("model", Build.MODEL);
        // Stored as an int rather than text. The locale fields are read at each call, so a changed
        // default locale shows up on the next collect.
        profile.put("sdk", Build.VERSION.SDK_INT);
        profile.put("language", Locale.getDefault().getLanguage());
        profile.put("country", Locale.getDefault().getCountry());
        return profile;
    }
}
