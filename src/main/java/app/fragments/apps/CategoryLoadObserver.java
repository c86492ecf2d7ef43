/*
 * One target serves two callers. As a b9.z_2.a_2 callback, apply walks a Cursor and passes each
 * row to the target's f method. As an androidx Observer, onChanged turns a category Result into
 * cached JSON and a parsed category list for a CategoryFilterFragment. On success the JSON is
 * written to shared preferences first, then decoded, kept as selectedCategories and passed to
 * populateCategories. Failure and any other result show a short Snackbar, and every path ends by
 * hiding the progress bar.
 */
package app.fragments.apps;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import app.api.Result;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.databinding.CategoryFilterBinding;

import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The target's type depends on the method called: apply() casts it to b9.z_2, and onChanged()
 * casts it to CategoryFilterFragment.
 */
public final class CategoryLoadObserver implements androidx.lifecycle.Observer<Object>, b9.z_2.a_2 {
    public final Object target;

    public CategoryLoadObserver(Object obj) {
        this.target = obj;
    }

    @Override // b9.z_2.a_2
    public final Object apply(Object obj) {
        b9.z_2 store = (b9.z_2) this.target;
        Cursor cursor = (Cursor) obj;
        r8.b_2 encoding = b9.z_2.y;
        // Reads column 0 as an int and column 1 as a string for each remaining row; an empty
        // cursor makes no calls, and the method always returns null.
        while (cursor.moveToNext()) {
            store.f(cursor.getInt(0), x8.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CategoryFilterFragment categoryFilterFragment = (CategoryFilterFragment) this.target;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(categoryFilterFragment, "categoryFilterFragment");
        if (result instanceof Result.Success) {
            // Re-serializing the success value and decoding it below converts whatever object it
            // holds into the list type from CategoryListTypeToken.
            String pagesValue = new Gson().toJson(((Result.Success) result).value);
            Intrinsics.checkNotNullExpressionValue(pagesValue, "pagesValue");
            // Stored under getCategory before parsing, so the cache holds the new JSON even if
            // decoding below throws.
            SharedPreferences.Editor editor = categoryFilterFragment.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
            editor.putString("getCategory", pagesValue);
            editor.apply();
            try {
                Gson gson = new Gson();
                Type type = new CategoryListTypeToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Colle\u2026<Categories?>?>() {}.type");
                Object fromJson = gson.fromJson(pagesValue, type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(pagesValue, collectionType)");
                List categoriesList = (List) fromJson;
                // The fragment keeps a mutable copy, while populateCategories receives the decoded
                // list itself.
                categoryFilterFragment.selectedCategories = kotlin.collections.CollectionsKt.toMutableList(categoriesList);
                Intrinsics.checkNotNullParameter(categoriesList.size() + "e", "message");
                SentryLogcatAdapter.d("CustomApp", categoriesList.size() + "e");
                categoryFilterFragment.populateCategories(categoriesList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result instanceof Result.Failure) {
            // requireActivity throws IllegalStateException when the fragment is detached, which
            // also skips the Snackbar and the progress-bar line.
            categoryFilterFragment.requireActivity();
            View view = categoryFilterFragment.getView();
            if (view != null) {
                Snackbar.make(view, "Please try again later!", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            categoryFilterFragment.requireActivity();
            View view2 = categoryFilterFragment.getView();
            if (view2 != null) {
                Snackbar.make(view2, "Please try again later!", Snackbar.LENGTH_SHORT).show();
            }
        }
        // Reached for all three outcomes, so the progress bar goes away once any result arrives.
        CategoryFilterBinding categoryFilterBinding = (CategoryFilterBinding) ((app.fragments.BaseFragment) categoryFilterFragment).getBinding();
        categoryFilterBinding.progressBar.setVisibility(View.GONE);
    }
}
