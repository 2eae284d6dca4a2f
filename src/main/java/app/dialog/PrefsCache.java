/*
 * Thin wrapper over one named SharedPreferences file. Reads go through prefs, and writes go
 * through a single editor that is created in the constructor and reused for every putString.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsCache {

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public final Context context;

    public final String cacheName;

    public final boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    public final void putString(String key, String defVal) {
        // apply makes the value visible to reads at once and writes it to disk in the background.
        editor.putString(key, defVal).apply();
    }

    public final String getString(String key, String defVal) {
        return prefs.getString(key, defVal);
    }

    public PrefsCache(Context context, String cacheName) {
        this.context = context;
        this.cacheName = cacheName;
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = this.context.getSharedPreferences(this.cacheName, 0);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        this.editor = prefsEditor;
    }

}
