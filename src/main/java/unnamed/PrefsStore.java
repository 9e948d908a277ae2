/*
 * Thin wrapper over a SharedPreferences instance that writes single values and reads them with
 * fixed defaults.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsStore {

    private final SharedPreferences prefs;

    public PrefsStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    public final void setString(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, so each setter blocks until the value
        // is stored.
        editor.commit();
    }

    public final void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public final String getString(String key) {
        // Absent keys read as "", the same as a stored empty string; use getStringOrDefault to
        // tell them apart.
        return this.prefs.getString(key, "");
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    public final boolean getBoolean(String key) {
        // Absent keys read as false.
        return this.prefs.getBoolean(key, false);
    }
}
