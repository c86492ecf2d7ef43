/*
 * Click listener with two behaviours chosen by caseId. Case 0 sets the SortByFragment's sort order
 * to DESC and closes it through its HomeActivity host. Any other value marks an
 * OptionAdapter.ViewHolder's checkButton as checked.
 */
package app.fragments.apps;

import android.view.View;

import app.api.SettingsCache;
import app.galsanex.android.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import options.OptionAdapter;

import splash.FilterViewModel;

public final class SortClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public SortClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SortByFragment sortByFragment = (SortByFragment) this.target;
                Intrinsics.checkNotNullParameter(sortByFragment, "sortByFragment");
                if (SettingsCache.instance == null) {
                    SettingsCache.instance = new SettingsCache();
                }
                Intrinsics.checkNotNull(SettingsCache.instance);
                FilterViewModel filterViewModel = sortByFragment.getViewModel();
                // Set before the fragment closes; the HomeActivity cast throws ClassCastException
                // under any other host.
                filterViewModel.setSortOrder(SettingsCache.SortOrder.DESC);
                ((HomeActivity) sortByFragment.requireActivity()).closeFragment(sortByFragment);
                return;
            default:
                OptionAdapter.ViewHolder holder = (OptionAdapter.ViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Only ever sets checked, so a repeated click leaves the button checked.
                holder.checkButton.setChecked(true);
                return;
        }
    }
}
