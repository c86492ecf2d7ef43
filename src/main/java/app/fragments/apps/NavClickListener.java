/*
 * Handles clicks by index. Index 0 opens a CategoryFilterFragment from a FilterFragment, passing
 * the current category selection and filter details as arguments. Any other index forwards a close
 * click to the side menu's listener. The owner is cast to FilterFragment or AMSSideMenuView to
 * match.
 */
package app.fragments.apps;

import android.os.Bundle;
import android.view.View;

import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;

import java.util.ArrayList;

import sidemenu.SideMenuListener;

public final class NavClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public NavClickListener(int index, Object obj) {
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
                // Records that the category screen was opened before navigating.
                filterFragment.categoryChecked = true;
                androidx.fragment.app.Fragment categoryFilterFragment = new CategoryFilterFragment();
                Bundle bundle = new Bundle();
                ArrayList<String> arrayList = filterFragment.selectedCategoryIds;
                // The categoryId key is written only for a non-empty selection, so the opened
                // fragment finds no key rather than an empty list.
                if (arrayList != null && arrayList.size() > 0) {
                    bundle.putStringArrayList("categoryId", filterFragment.selectedCategoryIds);
                }
                if (filterFragment.valueListFilter != null) {
                    // filterDetails is added only when valueListFilter is set, and its type must
                    // be Serializable to go into the Bundle.
                    bundle.putSerializable("filterDetails", filterFragment.valueListFilter);
                }
                categoryFilterFragment.setArguments(bundle);
                filterFragment.openFragment(categoryFilterFragment);
                return;
            default:
                AMSSideMenuView sideMenuView = (AMSSideMenuView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideMenuView, "sideMenuView");
                SideMenuListener listener = sideMenuView.listener;
                if (listener != null) {
                    // With no listener attached, the click does nothing.
                    listener.onCloseClicked();
                    return;
                }
                return;
        }
    }
}
