/*
 * Relaunches MainActivity as the root of a fresh task and closes itself at once, without a layout.
 */
package app.galsanex.android.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.galsanex.android.MainActivity;

/** Restarts the app from MainActivity in a new task, so that the stored language applies. */
public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the existing task, so no
        // screen built before the restart remains.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
