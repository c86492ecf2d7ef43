/*
 * Click listener that sets the SortByFragment's filter sort order to FEATURE, then closes the
 * fragment through its HomeActivity host.
 */
package app.fragments.apps;

import android.view.View;

import app.api.SettingsCache;
import app.galsanex.android.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import splash.FilterViewModel;

public final class FeatureSortClickListener implements View.OnClickListener {
    public final Object target;

    public FeatureSortClickListener(Object obj) {
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SortByFragment sortByFragment = (SortByFragment) this.target;
        Intrinsics.checkNotNullParameter(sortByFragment, "sortByFragment");
        // Creates the SettingsCache singleton on first use; here it is only checked for null, not
        // read.
        if (SettingsCache.instance == null) {
            SettingsCache.instance = new SettingsCache();
        }
        Intrinsics.checkNotNull(SettingsCache.instance);
        FilterViewModel filterViewModel = sortByFragment.getViewModel();
        // Set before closeFragment; the cast to HomeActivity throws ClassCastException under any
        // other host.
        filterViewModel.setSortOrder(SettingsCache.SortOrder.FEATURE);
        ((HomeActivity) sortByFragment.requireActivity()).closeFragment(sortByFragment);
    }
}
