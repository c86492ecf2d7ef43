/*
 * Click listener whose only effect is to create the SettingsCache singleton on the first click and
 * check that it is set; later clicks change nothing.
 */
package app.fragments.apps;

import android.view.View;

import app.api.SettingsCache;

import kotlin.jvm.internal.Intrinsics;

public final class SingletonInitClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (SettingsCache.instance == null) {
            SettingsCache.instance = new SettingsCache();
        }
        Intrinsics.checkNotNull(SettingsCache.instance);
    }
}
