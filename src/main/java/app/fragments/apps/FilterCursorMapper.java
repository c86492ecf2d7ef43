/*
 * Holds two unrelated callbacks over one Object target. apply walks a cursor and groups rows into
 * a map keyed by the long in column 0, each value a HashSet of objects built from columns 1 and 2.
 * onChanged takes a FilterModel for a PostListFragment and acts only while its filterPending flag
 * is set. It copies the selected categories and tags into the fragment's filters, updates the
 * filter icon, reloads posts and clears the flag.
 */
package app.fragments.apps;

import android.database.Cursor;

import app.galsanex.android.R;
import app.galsanex.android.network.models.FilterModel;

import com.appmysite.baselibrary.custompost.AMSPostListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Target is a Map for apply and a PostListFragment for onChanged.
 */
public final class FilterCursorMapper implements androidx.lifecycle.Observer<Object>, b9.z_2.a_2 {
    public final Object target;

    public FilterCursorMapper(Object obj) {
        this.target = obj;
    }

    @Override // b9.z_2.a_2
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        r8.b_2 storeField = b9.z_2.y;
        // Rows are read from the cursor's current position until it is exhausted. Each distinct
        // key gets a set created on first sight and reused after that; for example, keys 7, 7, 9
        // produce two map entries, and the set for 7 receives two additions.
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(key));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(key), set);
            }
            set.add(new b9.z_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives in the caller's map, and the return value is always null.
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PostListFragment postListFragment = (PostListFragment) this.target;
        FilterModel filterModel = (FilterModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postListFragment, "postListFragment");
        // A null model resets the icon to the plain filter drawable and reloads posts, but only if
        // a filter was pending. The flag is cleared either way.
        if (filterModel == null) {
            if (postListFragment.filterPending) {
                AMSPostListView listView = postListFragment.postListView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listView);
                listView.setFilterIcon(R.drawable.menu_filter);
                postListFragment.reloadPosts();
            }
            postListFragment.filterPending = false;
        } else if (postListFragment.filterPending) {
            postListFragment.filtersChanged = true;
            ArrayList<String> filterCategoryPostHashList = filterModel.getFilterCategoryPostHashList();
            ArrayList<String> filterTagPostHashList = filterModel.getFilterTagPostHashList();
            // A null or empty list becomes a new empty list. A non-empty list is adopted as is and
            // switches the icon to the selected drawable.
            if (filterCategoryPostHashList == null || filterCategoryPostHashList.size() <= 0) {
                postListFragment.selectedCategories = new ArrayList<>();
            } else {
                postListFragment.selectedCategories = filterCategoryPostHashList;
                AMSPostListView listView2 = postListFragment.postListView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listView2);
                listView2.setFilterIcon(R.drawable.menu_filter_select);
            }
            if (filterTagPostHashList == null || filterTagPostHashList.size() <= 0) {
                postListFragment.selectedTags = new ArrayList<>();
            } else {
                postListFragment.selectedTags = filterTagPostHashList;
                AMSPostListView listView3 = postListFragment.postListView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listView3);
                listView3.setFilterIcon(R.drawable.menu_filter_select);
            }
            // tagsOnly wins over categoriesOnly when both are set, and with neither set both
            // filters are updated. A filter the mode does not cover keeps its previous value.
            if (postListFragment.tagsOnly) {
                postListFragment.tagFilter = postListFragment.selectedTags;
            } else if (postListFragment.categoriesOnly) {
                postListFragment.categoryFilter = postListFragment.selectedCategories;
            } else {
                postListFragment.categoryFilter = postListFragment.selectedCategories;
                postListFragment.tagFilter = postListFragment.selectedTags;
            }
            ArrayList<String> categoryFilter = postListFragment.categoryFilter;
            ArrayList<String> tagFilter = postListFragment.tagFilter;
            // The icon is recomputed from the active filters. Both empty or null resets it to
            // plain; otherwise it resets only when the single mode in use has an empty filter.
            // Example: categoriesOnly with no categories but an earlier non-empty tagFilter
            // reaches the else branch and still ends plain.
            if ((categoryFilter == null || categoryFilter.isEmpty()) && (tagFilter == null || tagFilter.isEmpty())) {
                AMSPostListView listView4 = postListFragment.postListView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listView4);
                listView4.setFilterIcon(R.drawable.menu_filter);
            } else {
                ArrayList<String> categoryFilter2 = postListFragment.categoryFilter;
                if ((categoryFilter2 == null || categoryFilter2.isEmpty()) && postListFragment.categoriesOnly) {
                    AMSPostListView listView5 = postListFragment.postListView;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listView5);
                    listView5.setFilterIcon(R.drawable.menu_filter);
                }
                ArrayList<String> tagFilter2 = postListFragment.tagFilter;
                if ((tagFilter2 == null || tagFilter2.isEmpty()) && postListFragment.tagsOnly) {
                    AMSPostListView listView6 = postListFragment.postListView;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listView6);
                    listView6.setFilterIcon(R.drawable.menu_filter);
                }
            }
            // Posts reload once per pending model. Clearing the flag afterwards makes later
            // emissions no-ops until filterPending is set again.
            postListFragment.reloadPosts();
            postListFragment.filterPending = false;
        }
    }
}
