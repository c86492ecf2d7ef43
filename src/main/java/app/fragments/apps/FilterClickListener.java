/*
 * Dispatches a click to one of two actions, chosen by the index fixed at construction. Index 0
 * applies a filter through the FilterFragment's view model and then closes that fragment. Any
 * other index forwards a logo click to the side menu's listener. The owner must match the index,
 * since it is cast to FilterFragment for 0 and to AMSSideMenuView otherwise.
 */
package app.fragments.apps;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.galsanex.android.network.models.FilterModel;
import app.galsanex.android.ui.activities.HomeActivity;

import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sidemenu.SideMenuListener;
import splash.FilterApplyTask;
import splash.FilterViewModel;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 gets its own case.
     */
    public final int index;
    public final Object owner;

    public FilterClickListener(int index, Object obj) {
        this.index = index;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        Object obj = this.owner;
        switch (index) {
            case 0:
                FilterFragment filterFragment = (FilterFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterFragment, "filterFragment");
                // While either loading flag is set, the fragment's current filterModel is applied.
                // Otherwise a newly constructed FilterModel is applied instead.
                if (filterFragment.isLoadingCategories || filterFragment.isLoadingTags) {
                    FilterViewModel viewModel = filterFragment.getViewModel();
                    FilterModel filterModel = filterFragment.filterModel;
                    viewModel.getClass();
                    // Runs the apply task in the view model's coroutine scope, so it is cancelled
                    // when the view model is cleared, not when this fragment closes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterApplyTask(viewModel, filterModel, null));
                } else {
                    FilterViewModel viewModel2 = filterFragment.getViewModel();
                    FilterModel filterModel2 = new FilterModel();
                    viewModel2.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterApplyTask(viewModel2, filterModel2, null));
                }
                try {
                    ((HomeActivity) filterFragment.requireActivity()).closeFragment(filterFragment);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                AMSSideMenuView sideMenuView = (AMSSideMenuView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideMenuView, "sideMenuView");
                SideMenuListener listener = sideMenuView.listener;
                // With no listener attached, the click is ignored.
                if (listener != null) {
                    listener.onLogoClicked();
                    return;
                }
                return;
        }
    }
}
