/*
 * Typed wrapper around one SharedPreferences instance that e9.PreferencesFactory.prefsProvider
 * creates lazily. getValue adds the "<package>_" prefix to the key and chooses the getter by the
 * runtime type of the default value. putValue chooses the setter by the type of the value but
 * writes the key exactly as given, so a value meant to be read with getValue must be written under
 * the already-prefixed key, as InstallReferrerListener does for the referrer. saveJsonPrefs writes
 * the entries of a JSON object through a single editor.
 */
package app.ads;

import android.content.SharedPreferences;

import org.json.JSONObject;

public abstract class PrefsStore {
    /**
     * The preferences object is created on first access and then reused by every method here.
     */
    public static final kotlin.Lazy prefsLazy = kotlin.LazyKt.lazy(e9.PreferencesFactory.prefsProvider);

    public static SharedPreferences getPrefs() {
        Object value = prefsLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    /**
     * Each call returns a new editor, so each putValue call applies its write on its own.
     */
    public static SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor edit = getPrefs().edit();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        return edit;
    }

    public static String getString(String key, String defaultValue) {
        String result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultValue, "default");
        String stored = getPrefs().getString(key, defaultValue);
        // A stored empty string is treated like a missing one; for example, a stored "" with
        // default "x" returns "x".
        if (stored != null && stored.length() != 0) {
            result = stored;
        } else {
            result = defaultValue;
        }
        return result.toString();
    }

    /**
     * For example, getValue(0, "count") reads an int stored under "<package>_count"; a null
     * default, or a type such as Double, reaches the throw below.
     */
    public static Object getValue(Object defaultValue, String key) {
        // Stored keys are prefixed with the package name
        String prefixedKey = app.ui.AppInfo.getContext().getPackageName() + "_" + key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefixedKey, "key");
        if (defaultValue instanceof String) {
            return getString(prefixedKey, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return Integer.valueOf(getPrefs().getInt(prefixedKey, ((Number) defaultValue).intValue()));
        }
        if (defaultValue instanceof Long) {
            return Long.valueOf(getPrefs().getLong(prefixedKey, ((Number) defaultValue).longValue()));
        }
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(getPrefs().getBoolean(prefixedKey, ((Boolean) defaultValue).booleanValue()));
        }
        if (defaultValue instanceof Float) {
            return Float.valueOf(getPrefs().getFloat(prefixedKey, ((Number) defaultValue).floatValue()));
        }
        throw new IllegalArgumentException("Unknown type");
    }

    /**
     * A null value fails the check, and any type other than Integer, Long, String, Float or
     * Boolean throws IllegalArgumentException.
     */
    public static void putValue(Object value, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof Integer) {
            getEditor().putInt(key, ((Number) value).intValue()).apply();
            return;
        }
        if (value instanceof Long) {
            getEditor().putLong(key, ((Number) value).longValue()).apply();
            return;
        }
        if (value instanceof String) {
            // apply returns before the write reaches disk, although later reads through the same
            // preferences object already see the new value.
            getEditor().putString(key, (String) value).apply();
        } else if (value instanceof Float) {
            getEditor().putFloat(key, ((Number) value).floatValue()).apply();
        } else {
            if (!(value instanceof Boolean)) {
                throw new IllegalArgumentException("Unknown type");
            }
            getEditor().putBoolean(key, ((Boolean) value).booleanValue()).apply();
        }
    }

    public static void saveJsonPrefs(String jsonStr) {
        JSONObject jsonObject;
        try {
            // The literal "null" and the empty string write nothing, while malformed JSON throws
            // and is swallowed by the empty catch.
            if (!kotlin.jvm.internal.Intrinsics.areEqual("null", jsonStr) && jsonStr.length() != 0) {
                jsonObject = new JSONObject(jsonStr);
            } else {
                jsonObject = null;
            }
            if (jsonObject == null) {
                return;
            }
            SharedPreferences prefs = getPrefs();
            SharedPreferences.Editor editor = prefs.edit();
            // Each key is passed, with the JSON object and this editor, to r1.JsonEntryAction, and
            // the single apply below then commits whatever that action wrote.
            jsonObject.keys().forEachRemaining(new FunctionConsumer(
                    new r1.JsonEntryAction(3, jsonObject, editor)));
            editor.apply();
        } catch (Exception e) {
        }
    }
}
