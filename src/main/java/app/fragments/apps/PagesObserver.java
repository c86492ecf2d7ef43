/*
 * Observer that delivers a pages Result to a PagesFragment. On success the value is serialized
 * with Gson, decoded as GetAllPagesResponseList, stored in pagesResponse and passed to showPages
 * in one step. Failure and any other result show a short retry Snackbar when the fragment has a
 * view.
 */
package app.fragments.apps;

import android.view.View;

import app.api.Result;
import app.galsanex.android.network.response.GetAllPagesResponseList;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PagesObserver implements androidx.lifecycle.Observer<Object> {
    public final PagesFragment fragment;

    public PagesObserver(PagesFragment pagesFragment) {
        this.fragment = pagesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        PagesFragment pagesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pagesFragment, "pagesFragment");
        if (result instanceof Result.Success) {
            Gson gson = new Gson();
            // The assignment inside the call stores the response before showPages runs; no try
            // block wraps this decoding, so a Gson error propagates out of onChanged.
            pagesFragment.showPages(pagesFragment.pagesResponse = gson.fromJson(gson.toJson(((Result.Success) result).value), GetAllPagesResponseList.class));
        } else if (result instanceof Result.Failure) {
            // requireActivity throws when the fragment is detached, which also skips the Snackbar.
            pagesFragment.requireActivity();
            View view = pagesFragment.getView();
            if (view != null) {
                Snackbar.make(view, "Please try again later!", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            pagesFragment.requireActivity();
            View view2 = pagesFragment.getView();
            if (view2 != null) {
                Snackbar.make(view2, "Please try again later!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
