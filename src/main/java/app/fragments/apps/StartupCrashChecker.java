/*
 * Bundles three unrelated callbacks behind one Object target. evaluate checks Sentry's outbox
 * directory for a startup_crash marker file and deletes it. apply walks a cursor and hands each
 * row's int and string to the store with MESSAGE_TOO_OLD. onChanged turns a pages result into a
 * cached JSON string, a page tree of published pages only, and a sorted list of top-level items
 * for a PagesFragment.
 */
package app.fragments.apps;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import app.galsanex.android.network.response.GetAllPagesResponseList;

import com.google.gson.Gson;

import app.api.Result;
import app.custompage.PageMenuItem;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds one target whose type depends on the entry point: SentryAndroidOptions for evaluate(),
 * b9.z_2 for apply, PagesFragment for onChanged. Calling a method with another target fails the
 * cast.
 */
public final class StartupCrashChecker implements androidx.lifecycle.Observer<Object>, b9.z_2.a_2, io.sentry.util.LazyEvaluator.Evaluator<Boolean> {
    public final Object target;

    public StartupCrashChecker(Object obj) {
        this.target = obj;
    }

    // Reports whether the startup crash marker file existed and deletes it if so.
    public final Boolean evaluate() {
        SentryOptions options = (SentryAndroidOptions) this.target;
        int cacheValue = io.sentry.android.core.cache.b_2.C;
        // Starts false, so a null outbox path or a thrown error both report no marker.
        boolean markerFound = false;
        String outboxPath = options.getOutboxPath();
        if (outboxPath == null) {
            options.getLogger().log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
        } else {
            File file = new File(outboxPath, "startup_crash");
            try {
                // The result shows whether the file existed, not whether deletion worked. A marker
                // that exists but cannot be deleted still yields true, with the failure logged at
                // ERROR.
                boolean exists = file.exists();
                if (exists && !file.delete()) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", file.getAbsolutePath());
                }
                markerFound = exists;
            } catch (Throwable th) {
                // Any Throwable from exists or delete, such as a SecurityException, is logged and
                // leaves the result false.
                options.getLogger().log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", th);
            }
        }
        return Boolean.valueOf(markerFound);
    }

    @Override // b9.z_2.a_2
    public final Object apply(Object obj) {
        b9.z_2 store = (b9.z_2) this.target;
        Cursor cursor = (Cursor) obj;
        r8.b_2 storeField = b9.z_2.y;
        store.getClass();
        // Rows are processed from the cursor's current position until it is exhausted: column 0 is
        // read as the int, column 1 as the string. The method always returns null.
        while (cursor.moveToNext()) {
            int rowId = cursor.getInt(0);
            String string = cursor.getString(1);
            store.f(rowId, x8.c_2.a_2.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PagesFragment pagesFragment = (PagesFragment) this.target;
        Result result = (Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagesFragment, "pagesFragment");
        if (result instanceof Result.Success) {
            // Round-trips the success value through JSON and stores it under getPages before
            // parsing, so the raw payload is kept even when parsing fails.
            String json = new Gson().toJson(((Result.Success) result).value);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "pagesValue");
            SharedPreferences.Editor edit = pagesFragment.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
            edit.putString("getPages", json);
            edit.apply();
            try {
                Object fromJson = new Gson().fromJson(json, new PagesListType().getType());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(pagesValue, collectionType)");
                Collection collection = (Collection) fromJson;
                pagesFragment.pagesById = new HashMap<>();
                pagesFragment.allItems = new ArrayList<>();
                pagesFragment.childItems = new ArrayList<>();
                pagesFragment.itemsByLevel = new HashMap<>();
                int size = collection.size();
                for (int i = 0; i < size; i++) {
                    GetAllPagesResponseList getAllPagesResponseList = (GetAllPagesResponseList) kotlin.collections.CollectionsKt.elementAt(collection, i);
                    // Only pages whose status equals publish, compared with case, are indexed. A
                    // null or different status skips the page without any signal.
                    if (getAllPagesResponseList.getStatus() != null && kotlin.text.StringsKt.equals(getAllPagesResponseList.getStatus(), "publish", false)) {
                        HashMap<String, GetAllPagesResponseList> pagesById = pagesFragment.pagesById;
                        String id = getAllPagesResponseList.getId();
                        // A published page with no id throws here and reaches the catch below.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                        pagesById.put(id, getAllPagesResponseList);
                        pagesFragment.indexPage(getAllPagesResponseList, 0);
                    }
                }
                pagesFragment.buildPageTree();
                // Only the level-0 list is shown. If buildPageTree leaves it absent, an empty list
                // is submitted.
                ArrayList<PageMenuItem> rootItems = pagesFragment.itemsByLevel.get(0);
                if (rootItems != null) {
                    for (PageMenuItem pageMenuItem : rootItems) {
                        pagesFragment.childItems.add(pageMenuItem);
                    }
                }
                // Sorting is skipped for zero or one item.
                if (pagesFragment.childItems.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(pagesFragment.childItems, new ItemComparator<>());
                }
                pagesFragment.getBinding().listView.submitItems(pagesFragment.childItems);
            } catch (Exception e) {
                // A parse failure leaves the collections partly rebuilt and submits nothing; the
                // error state shows and the loading view is still hidden below.
                e.printStackTrace();
                pagesFragment.getBinding().listView.showError();
            }
        } else if (result instanceof Result.Failure) {
            pagesFragment.getBinding().listView.showError();
        } else {
            pagesFragment.getBinding().listView.showError();
        }
        pagesFragment.getBinding().progressBar.setVisibility(View.GONE);
    }
}
