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
        int i = PagesFragment.DEFAULT_VALUE;
        PagesFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result instanceof Result.Success) {
            Gson gson = new Gson();
            // The JSON round trip converts the value into GetAllPagesResponseList and stores it in
            // pagesResponse before showPages. A parse exception is not caught here.
            this$0.showPages(this$0.pagesResponse = gson.fromJson(gson.toJson(((Result.Success) result).value), GetAllPagesResponseList.class));
        } else if (result instanceof Result.Failure) {
            this$0.requireActivity();
            View view = this$0.getView();
            if (view != null) {
                Snackbar.make(view, "Please try again later!", -1).show();
            }
        } else {
            this$0.requireActivity();
            View view2 = this$0.getView();
            if (view2 != null) {
                Snackbar.make(view2, "Please try again later!", -1).show();
            }
        }
    }
}
