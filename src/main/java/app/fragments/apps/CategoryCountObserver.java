/*
 * Observer that logs the size of each list it receives under the CustomApp debug tag; a value that
 * is not an ArrayList fails the cast, and a null value throws on size().
 */
package app.fragments.apps;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCountObserver implements androidx.lifecycle.Observer<Object> {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList.size() + "size of the cat", "message");
        SentryLogcatAdapter.d("CustomApp", arrayList.size() + "size of the cat");
    }
}
