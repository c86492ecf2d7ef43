/*
 * Caches one string preference under a fixed, non-empty key. The first getValue reads
 * SharedPreferences once. setValue writes the new value with apply and replaces the cached copy.
 */
package app.state;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PrefValue {

    public final String prefKey;
    public final PrefsStore prefs;
    public String cachedValue;
    public boolean loaded;

    public PrefValue(PrefsStore prefsStore, String str) {
        this.prefs = prefsStore;
        // An empty or null key is rejected in the constructor, so every later read and write has a
        // usable key.
        Preconditions.checkNotEmpty(str);
        this.prefKey = str;
    }

    public String getValue() {
        if (!this.loaded) {
            // loaded is set before the read, so a missing key caches null and later calls do not
            // read again.
            this.loaded = true;
            this.cachedValue = this.prefs.getPreferences().getString(this.prefKey, null);
        }
        return this.cachedValue;
    }

    public void setValue(String str) {
        SharedPreferences.Editor editorEdit = this.prefs.getPreferences().edit();
        editorEdit.putString(this.prefKey, str);
        // apply queues the write, and the cached field is updated right away afterwards.
        editorEdit.apply();
        this.cachedValue = str;
    }
}
