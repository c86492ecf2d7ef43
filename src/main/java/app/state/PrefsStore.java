/*
 * Names one app-private SharedPreferences file and opens it through the stored Context; every
 * getPreferences call asks the Context again rather than keeping the result.
 */
package app.state;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file.
 */
public class PrefsStore {

    private final Context context;
    private final String name;

    public PrefsStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public SharedPreferences getPreferences() {
        return this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
    }
}
