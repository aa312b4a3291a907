package su.lanvevel.skylove.tools;

import android.content.Context;
import android.content.SharedPreferences;

import su.lanvevel.skylove.App;

/**
 * Typed access to the app's preferences file. It is the same file App.getPreferences() uses, so
 * values written here are visible there and the other way round.
 */
public class Preferences {

    private final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(App.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The default's type picks the reader (String, Integer, Long, Boolean or Float). A missing key,
     * or a key stored with another type (some keys are written both as int and boolean), gives
     * the default.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        try {
            if (defaultValue instanceof String) return (T) prefs.getString(key, (String) defaultValue);
            if (defaultValue instanceof Integer) return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
            if (defaultValue instanceof Long) return (T) Long.valueOf(prefs.getLong(key, (Long) defaultValue));
            if (defaultValue instanceof Boolean) return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue));
            if (defaultValue instanceof Float) return (T) Float.valueOf(prefs.getFloat(key, (Float) defaultValue));
        } catch (ClassCastException wrongType) {
            return defaultValue;
        }
        // No default to take the type from: return whatever is stored.
        Object stored = prefs.getAll().get(key);
        return stored != null ? (T) stored : defaultValue;
    }

    public void setValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setValue(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
