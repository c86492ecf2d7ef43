/*
 * Dismiss listener that rebinds every row of a LanguageAdapter each time its dialog closes.
 */
package app.fragments.apps;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LanguageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAdapterListener implements DialogInterface.OnDismissListener {
    public final LanguageAdapter adapter;

    public DismissAdapterListener(LanguageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // notifyDataSetChanged rebinds all visible rows rather than one changed item.
        adapter.notifyDataSetChanged();
    }
}
