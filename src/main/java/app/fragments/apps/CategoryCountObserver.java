package app.fragments.apps;

import io.sentry.android.core.s0_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only logs the list size. obj must be an ArrayList; three items log "3size of the cat".
 */
public final class CategoryCountObserver implements androidx.lifecycle.u_2 {
    @Override // androidx.lifecycle.u_2
    public final void e(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        int i = TagFilterFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(arrayList.size() + "size of the cat", "message");
        s0_2.b("CustomApp", arrayList.size() + "size of the cat");
    }
}
