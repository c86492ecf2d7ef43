/*
 * Observer that loads tags for a TagFilterFragment from a Result. On success the value becomes
 * JSON, is cached under getTags in CMS_SHARED_PREFERENCES and is then decoded into a tag list.
 * That list is copied into the fragment's tags and passed to populateTags. Failure and any other
 * result show a short retry Snackbar, and every path then hides the binding's progress bar.
 */
package app.fragments.apps;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.api.Result;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import databinding.FragmentPostFilterTagBinding;

import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagsObserver implements androidx.lifecycle.Observer<Object> {
    public final TagFilterFragment fragment;

    public TagsObserver(TagFilterFragment tagFilterFragment) {
        this.fragment = tagFilterFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        TagFilterFragment tagFilterFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tagFilterFragment, "tagFilterFragment");
        if (result instanceof Result.Success) {
            // Serializing and then decoding converts the success value into the list type given by
            // TagListTypeToken.
            String pagesValue = new Gson().toJson(((Result.Success) result).value);
            Intrinsics.checkNotNullExpressionValue(pagesValue, "pagesValue");
            SharedPreferences.Editor editor = tagFilterFragment.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
            editor.putString("getTags", pagesValue);
            // The cache is written before parsing, so it holds the new JSON even if decoding below
            // throws.
            editor.apply();
            try {
                Gson gson = new Gson();
                Type type = new TagListTypeToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Collection<Tags?>?>() {}.type");
                Object fromJson = gson.fromJson(pagesValue, type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(pagesValue, collectionType)");
                List tagsList = (List) fromJson;
                // tags receives a mutable copy; populateTags receives the decoded list itself.
                tagFilterFragment.tags = kotlin.collections.CollectionsKt.toMutableList(tagsList);
                Intrinsics.checkNotNullParameter(tagsList.size() + "e", "message");
                // Logs the count, e.g. three tags logs 3e under CustomApp.
                SentryLogcatAdapter.d("CustomApp", tagsList.size() + "e");
                tagFilterFragment.populateTags(tagsList);
            } catch (Exception e) {
                // Decode and populate errors are only printed; the progress bar is still hidden.
                e.printStackTrace();
            }
        } else if (result instanceof Result.Failure) {
            // requireActivity throws when the fragment is detached, so the Snackbar and the
            // progress-bar line are then skipped.
            tagFilterFragment.requireActivity();
            View view = tagFilterFragment.getView();
            if (view != null) {
                Snackbar.make(view, "Please try again later!", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            tagFilterFragment.requireActivity();
            View view2 = tagFilterFragment.getView();
            if (view2 != null) {
                Snackbar.make(view2, "Please try again later!", Snackbar.LENGTH_SHORT).show();
            }
        }
        // Reached for all three outcomes.
        FragmentPostFilterTagBinding tagFilterBinding = tagFilterFragment.getBinding();
        tagFilterBinding.progressBar.setVisibility(View.GONE);
    }
}
