package app.dialog;

import android.content.Context;

/**
 * The locator's own preferences: the distributors bookmarked on this device. The API has no
 * bookmark endpoint, so a bookmark set here wins over the server's is_book_mark.
 */
public final class MapPrefs {

    public final PrefsCache prefs;

    public MapPrefs(Context context) {
        this.prefs = new PrefsCache(context, "map");
    }

    public final void setBookmark(int distributorId, boolean isBookmark) {
        this.prefs.editor.putBoolean("bookmark_" + distributorId, isBookmark).apply();
    }

    /** The stored bookmark of this distributor, or serverValue when none was set on this device. */
    public final boolean isBookmark(int distributorId, boolean serverValue) {
        return this.prefs.getBoolean("bookmark_" + distributorId, serverValue);
    }
}
