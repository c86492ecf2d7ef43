/*
 * One target field serves two callbacks. apply() receives an SQLiteDatabase, deletes every row of
 * log_event_dropped, sets last_metrics_upload_ms in global_log_event_state to the value from
 * store.u.a() and returns null. onChanged() receives a retrofit Response for a MyAppsFragment.
 */
package app.fragments.apps;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * apply() expects a b9.z_2 target, and onChanged() expects a MyAppsFragment.
 */
public final class LogMetricsCallback implements androidx.lifecycle.Observer<Object>, b9.z_2.a_2 {
    public final Object target;

    public LogMetricsCallback(Object obj) {
        this.target = obj;
    }

    @Override // b9.z_2.a_2
    public final Object apply(Object obj) {
        b9.z_2 store = (b9.z_2) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        r8.b_2 encoding = b9.z_2.y;
        // The delete runs before the update, and each statement is compiled and executed at once.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        StringBuilder sb = new StringBuilder("UPDATE global_log_event_state SET last_metrics_upload_ms=");
        // The number goes into the SQL text; e.g. 12345 gives UPDATE global_log_event_state SET
        // last_metrics_upload_ms=12345, which has no WHERE clause and so sets every row.
        sb.append(store.u.a());
        database.compileStatement(sb.toString()).execute();
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MyAppsFragment myAppsFragment = (MyAppsFragment) this.target;
        retrofit2.Response<?> result = (retrofit2.Response<?>) obj;
        Intrinsics.checkNotNullParameter(myAppsFragment, "myAppsFragment");
        // onLogoutSuccess runs only when the raw response is successful. Otherwise nothing happens.
        if (result.raw().isSuccessful()) {
            myAppsFragment.onLogoutSuccess();
        }
    }
}
