/*
 * Reacts to a category-load result by caching the payload as JSON in shared preferences, then
 * rebuilding the CategoryFragment's lookup map and item lists from that JSON. The fragment's
 * indexCategory and buildCategoryTree fill itemsByLevel, and its level-0 map supplies the items
 * that are sorted and handed to the page view. Every outcome, success or error, ends by hiding the
 * progress bar.
 */
package app.fragments.apps;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.galsanex.android.network.response.Categories;

import com.google.gson.Gson;

import app.api.Result;
import app.custompage.PageMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CategoriesObserver implements androidx.lifecycle.Observer<Object> {
    /**
     * Held as Object and cast to CategoryFragment on every change, so any other type fails that
     * cast.
     */
    public final Object target;

    public CategoriesObserver(Object obj) {
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CategoryFragment categoryFragment = (CategoryFragment) this.target;
        Result result = (Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryFragment, "categoryFragment");
        if (result instanceof Result.Success) {
            // The success value is serialized back to JSON so that the same string can be both
            // stored and re-parsed into the typed list.
            String json = new Gson().toJson(((Result.Success) result).value);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "pagesValue");
            // Stored under getCategory in CMS_SHARED_PREFERENCES before parsing, so the raw
            // payload is saved even when parsing later fails. apply writes asynchronously.
            SharedPreferences.Editor edit = categoryFragment.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
            edit.putString("getCategory", json);
            edit.apply();
            try {
                Object fromJson = new Gson().fromJson(json, new CategoryListType().getType());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(pagesValue, collectionType)");
                List list = (List) fromJson;
                io.sentry.android.core.SentryLogcatAdapter.d("CustomApp", list.size() + "e");
                // All four collections are replaced, not cleared, so items from an earlier result
                // never mix with this one.
                categoryFragment.categoriesById = new HashMap<>();
                categoryFragment.allItems = new ArrayList<>();
                categoryFragment.childItems = new ArrayList<>();
                categoryFragment.itemsByLevel = new HashMap<>();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Categories categories = (Categories) list.get(i);
                    HashMap<String, Categories> categoriesById = categoryFragment.categoriesById;
                    String id = categories.getId();
                    // A category without an id throws here, lands in the catch below and shows the
                    // error state.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                    categoriesById.put(id, categories);
                    categoryFragment.indexCategory(categories, 0);
                }
                categoryFragment.buildCategoryTree();
                // Only the level-0 map supplies displayed items. When it is absent, childItems
                // stays empty and an empty list is still submitted.
                Map map = (HashMap) categoryFragment.itemsByLevel.get(0);
                if (map != null) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        categoryFragment.childItems.add((PageMenuItem) ((Map.Entry) it.next()).getValue());
                    }
                }
                // Sorting is skipped for zero or one item, where the order cannot change.
                if (categoryFragment.childItems.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(categoryFragment.childItems, new ItemComparator<>());
                }
                categoryFragment.getBinding().custAllPagesView.submitItems(categoryFragment.childItems);
                categoryFragment.getBinding().custAllPagesView.setPageListener(categoryFragment);
            } catch (Exception e) {
                // A parse failure submits nothing and attaches no listener; the error state shows
                // and the loading view is still hidden below.
                e.printStackTrace();
                categoryFragment.getBinding().custAllPagesView.showError();
            }
        } else if (result instanceof Result.Failure) {
            categoryFragment.getBinding().custAllPagesView.showError();
        } else {
            categoryFragment.getBinding().custAllPagesView.showError();
        }
        categoryFragment.getBinding().progressBar.setVisibility(View.GONE);
    }
}
