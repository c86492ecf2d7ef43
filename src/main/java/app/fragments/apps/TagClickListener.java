/*
 * Handles clicks by index. Index 0 opens a TagFilterFragment from a FilterFragment, with the
 * current tag selection and filter details as arguments. Any other index forwards a search click
 * to the side menu's listener. The owner is cast to FilterFragment or AMSSideMenuView to match.
 */
package app.fragments.apps;

import android.os.Bundle;
import android.view.View;

import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;

import java.util.ArrayList;

import sidemenu.SideMenuListener;

public final class TagClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public TagClickListener(int index, Object obj) {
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
                // Marks the tag screen as opened before navigating.
                filterFragment.tagsChecked = true;
                androidx.fragment.app.Fragment tagFilterFragment = new TagFilterFragment();
                Bundle bundle = new Bundle();
                ArrayList<String> arrayList = filterFragment.selectedTagIds;
                // tagId is written only for a non-empty selection; a null or empty list leaves the
                // key out entirely.
                if (arrayList != null && arrayList.size() > 0) {
                    bundle.putStringArrayList("tagId", filterFragment.selectedTagIds);
                }
                if (filterFragment.valueListFilter != null) {
                    // filterDetails is added only when valueListFilter is set, and its type must
                    // be Serializable to fit the Bundle.
                    bundle.putSerializable("filterDetails", filterFragment.valueListFilter);
                }
                tagFilterFragment.setArguments(bundle);
                filterFragment.openFragment(tagFilterFragment);
                return;
            default:
                AMSSideMenuView sideMenuView = (AMSSideMenuView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideMenuView, "sideMenuView");
                SideMenuListener listener = sideMenuView.listener;
                if (listener != null) {
                    // With no listener attached, the click does nothing.
                    listener.onSearchClicked();
                    return;
                }
                return;
        }
    }
}
