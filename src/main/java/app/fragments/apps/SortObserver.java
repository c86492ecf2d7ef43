/*
 * Applies a new sort order to a PostListFragment, but only while its sortPending flag is set. It
 * stores the order, marks filters changed, reloads posts, clears the flag and switches the sort
 * icon to its selected drawable. Emissions with the flag clear are ignored.
 */
package app.fragments.apps;

import android.widget.ImageView;

import app.galsanex.android.R;

import com.appmysite.baselibrary.custompost.AMSPostListView;

import app.api.SettingsCache;

public final class SortObserver implements androidx.lifecycle.Observer<Object> {
    public final PostListFragment target;

    public SortObserver(PostListFragment postListFragment) {
        this.target = postListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SettingsCache.SortOrder sortOrder = (SettingsCache.SortOrder) obj;
        PostListFragment postListFragment = this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postListFragment, "postListFragment");
        if (postListFragment.sortPending) {
            postListFragment.filtersChanged = true;
            io.sentry.android.core.SentryLogcatAdapter.d("CustomApp", "Latest Sort Called");
            // A null order throws here, after filtersChanged is set but before the order is stored
            // or posts reload.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sortOrder, "it");
            postListFragment.sortOrder = sortOrder;
            postListFragment.reloadPosts();
            // Clearing the flag after the reload means each pending request consumes one emission.
            postListFragment.sortPending = false;
            AMSPostListView listView = postListFragment.postListView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(listView);
            ImageView imageView = listView.sortIcon;
            // With no sort icon view, the order still applies and only the icon update is skipped.
            if (imageView != null) {
                imageView.setImageDrawable(listView.loadDrawable(R.drawable.menu_sort_select));
            }
        }
    }
}
