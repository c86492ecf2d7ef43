package app.galsanex.android.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.galsanex.android.R;
import app.galsanex.android.base.BaseActivity;
import com.appmysite.baselibrary.webview.AMSWebView;

/**
 * The home screen: its screens are shown in R.id.container over one another, and closing one
 * returns to the one below.
 */
public class HomeActivity extends BaseActivity {
    protected boolean menuEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /** Whether the side menu is on: the screens then show a menu button on the left. */
    public boolean isMenuEnabled() {
        return menuEnabled;
    }

    /** Closes the screen: back to the one below when it was opened over it, else removed. */
    public void closeFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            manager.beginTransaction().remove(fragment).commit();
        }
    }

    /** Removes the screen at once, before the next one opens in its place. */
    public void dismissFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate();
        } else {
            manager.beginTransaction().remove(fragment).commitNow();
        }
    }

    /** Opens a web address (a menu item's URL) in a web view over the current screen; back closes it. */
    public AMSWebView openWebPage(String url) {
        AMSWebView webView = new AMSWebView(this);
        webView.setBackgroundColor(Color.WHITE);
        webView.loadPage(url);
        ViewGroup container = findViewById(R.id.container);
        container.addView(webView);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                container.removeView(webView);
                remove();
            }
        });
        return webView;
    }
}
