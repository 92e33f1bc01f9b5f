/*
 * Copies one key of a JSON object into a SharedPreferences editor. The setter is picked by the
 * value's runtime type. The editor is only filled; committing or applying it is left to the
 * caller.
 */
package r1;

import android.content.SharedPreferences;

import app.ui.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Writes one entry of the remote config (kind 3, PrefsStore.saveJsonPrefs) into the editor under
 * "&lt;package&gt;_&lt;key&gt;", the key PrefsStore.getValue reads, with the setter of the value's type.
 */
public final class JsonEntryAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final JSONObject json;
    public final SharedPreferences.Editor editor;

    public JsonEntryAction(int kind, JSONObject json, SharedPreferences.Editor editor) {
        super(1);
        this.kind = kind;
        this.json = json;
        this.editor = editor;
    }

    @Override
    public final Unit invoke(Object key) {
        String name = (String) key;
        // opt gives null for an absent key. That, like JSONObject.NULL, falls through every branch
        // below and writes nothing.
        Object value = json.opt(name);
        // With package name a.b and key "x", the entry is stored under "a.b_x".
        String prefixedKey = AppInfo.getContext().getPackageName() + "_" + name;
        if (value instanceof Integer) {
            editor.putInt(prefixedKey, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(prefixedKey, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(prefixedKey, (Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            editor.putFloat(prefixedKey, ((Number) value).floatValue());
        } else if (value != null && value != JSONObject.NULL) {
            editor.putString(prefixedKey, value.toString());
        }
        return Unit.INSTANCE;
    }
}
