/*
 * Picks the first screen of the account flow from the stored admin token and adds it once. An
 * admin_token missing from CMS_SHARED_PREFERENCES reads as "0", so a missing, "0" or empty token
 * shows GettingStartedFragment, and any other value shows MyAppsFragment.
 */
package app.galsanex.android.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragments.apps.GettingStartedFragment;
import app.fragments.apps.MyAppsFragment;
import app.galsanex.android.R;
import app.galsanex.android.base.BaseActivity;

/**
 * The account flow, for a start without a chosen app: getting started (sign in, or the default app),
 * or the signed-in admin's apps once an admin token is stored.
 */
public class AuthActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // Only on a fresh start: after recreation the fragment manager restores the shown
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            String token = getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE).getString("admin_token", "0");
            Fragment first = token.isEmpty() || token.equals("0") ? new GettingStartedFragment() : new MyAppsFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, first).commit();
        }
    }
}
