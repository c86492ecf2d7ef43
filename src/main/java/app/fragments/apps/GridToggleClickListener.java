/*
 * Click listener with two behaviours chosen by caseId. Case 0 sets the SortByFragment's sort order
 * to ASC and closes it through HomeActivity. Any other value toggles an AMSMyAppsView between its
 * two layout modes: it flips layoutMode, swaps the toggle icon, rebuilds the content for the new
 * mode and then tells the view's listener which mode was chosen. A layoutMode other than 0 or 1
 * leaves the view unchanged.
 */
package app.fragments.apps;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SettingsCache;
import app.galsanex.android.R;
import app.galsanex.android.ui.activities.HomeActivity;

import com.appmysite.baselibrary.myapp.AMSMyAppsView;

import kotlin.jvm.internal.Intrinsics;

import myapps.MyAppsGridAdapter;
import myapps.MyAppsGridObserver;
import myapps.MyAppsItemListener;
import myapps.MyAppsViewListener;

import splash.FilterViewModel;

public final class GridToggleClickListener implements View.OnClickListener {
    /**
     * 0 runs the sort branch; every other value runs the layout toggle.
     */
    public final int caseId;
    public final Object target;

    public GridToggleClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SortByFragment sortByFragment = (SortByFragment) this.target;
                Intrinsics.checkNotNullParameter(sortByFragment, "sortByFragment");
                // The singleton is created on first use and only checked, not read, in this
                // branch.
                if (SettingsCache.instance == null) {
                    SettingsCache.instance = new SettingsCache();
                }
                Intrinsics.checkNotNull(SettingsCache.instance);
                FilterViewModel filterViewModel = sortByFragment.getViewModel();
                // Must run before closeFragment; the cast on the next line throws
                // ClassCastException if the host is not HomeActivity.
                filterViewModel.setSortOrder(SettingsCache.SortOrder.ASC);
                ((HomeActivity) sortByFragment.requireActivity()).closeFragment(sortByFragment);
                return;
            default:
                AMSMyAppsView myAppsView = (AMSMyAppsView) this.target;
                Intrinsics.checkNotNullParameter(myAppsView, "myAppsView");
                // Read once, so the checks below test the mode from before this click even though
                // each branch overwrites layoutMode.
                int mode = myAppsView.layoutMode;
                // Mode 0 shows the grid, mode 1 shows the list
                if (mode == 0) {
                    // Grid to list, e.g. mode 0 becomes 1, the icon becomes menu_app_grid,
                    // showListLayout redraws the items and onListSelected is reported last.
                    myAppsView.layoutMode = 1;
                    ImageView imageView = myAppsView.gridView;
                    // A null gridView means the property was never initialized, so the click
                    // throws instead of skipping the icon.
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridView");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.menu_app_grid);
                    myAppsView.showListLayout();
                    MyAppsViewListener listener = myAppsView.listener;
                    if (listener != null) {
                        listener.onListSelected();
                        return;
                    }
                    return;
                }
                if (mode == 1) {
                    myAppsView.layoutMode = 0;
                    Context context = myAppsView.getContext();
                    // The same context builds both the adapter and the GridLayoutManager.
                    Intrinsics.checkNotNull(context);
                    // List to grid: a new grid adapter and observer are built on every switch.
                    MyAppsItemListener itemListener = new MyAppsItemListener(myAppsView);
                    myAppsView.setMainGridAdapter(new MyAppsGridAdapter(context, itemListener));
                    // The load-state observer is attached to the adapter just built, so it follows
                    // this adapter and not an earlier one.
                    myAppsView.getMainGridAdapter().addLoadStateListener(new MyAppsGridObserver(myAppsView));
                    RecyclerView recyclerView = myAppsView.recyclerMyApps;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerMyApps");
                        throw null;
                    }
                    // Three columns per row.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                    recyclerView.setAdapter(myAppsView.getMainGridAdapter());
                    ImageView imageView2 = myAppsView.gridView;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridView");
                        throw null;
                    }
                    // The icon changes to menu_app_list; onGridSelected runs after the
                    // RecyclerView already has its new layout and adapter.
                    imageView2.setImageResource(R.drawable.menu_app_list);
                    MyAppsViewListener listener2 = myAppsView.listener;
                    if (listener2 != null) {
                        listener2.onGridSelected();
                        return;
                    }
                    return;
                }
                // Reached only when layoutMode is neither 0 nor 1; the click then has no effect.
                return;
        }
    }
}
