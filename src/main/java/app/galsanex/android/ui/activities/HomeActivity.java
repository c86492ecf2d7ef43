/*
 * Builds the home screen from AppThemeManager.settings: whether the side menu is on, and the
 * bottom bar's tab and "more" configs built by HomeMenus. A tab choice arrives in onTileSelected,
 * which maps the item type to a fragment through screenFor and shows it through showScreen,
 * clearing the back stack so each tab starts fresh. Screens opened over a tab leave through
 * closeFragment or dismissFragment. Web items open in an AMSWebView laid over the container with
 * its own back callback. The side menu's callbacks hide the menu, then either reselect the default
 * tab or open search.
 */
package app.galsanex.android.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bottombar.BottomBarEvent;
import app.fragments.apps.CategoryFragment;
import app.fragments.apps.LanguageSelectionFragment;
import app.fragments.apps.MultiSiteFragment;
import app.fragments.apps.PagesFragment;
import app.fragments.apps.PostListFragment;
import app.fragments.apps.PostSearchFragment;
import app.galsanex.android.R;
import app.galsanex.android.base.BaseActivity;
import com.appmysite.baselibrary.webview.AMSWebView;
import app.galsanex.android.network.response.settingsResponse.Appearance;
import app.galsanex.android.network.response.settingsResponse.BottomMenu;
import app.state.AppThemeManager;
import com.appmysite.baselibrary.bottombar.AMSBottomBarView;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import models.MenuConfig;
import models.MenuItem;
import sidemenu.SideMenuListener;

/**
 * The home screen: its screens are shown in R.id.container over one another, and closing one
 * returns to the one below. The bottom bar (from the settings' bottom menu) opens the screens its
 * tabs name, and the side menu is shown when the settings turn it on.
 */
public class HomeActivity extends BaseActivity implements BottomBarEvent, SideMenuListener {
    /**
     * Set once in onCreate from the settings; screens read it through isMenuEnabled.
     */
    protected boolean menuEnabled;
    protected AMSBottomBarView bottomBar;
    protected AMSSideMenuView sideMenu;
    /**
     * The tab config built in onCreate, kept so onLogoClicked can find the default tab again.
     */
    protected MenuConfig bottomMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The settings may not be loaded yet; a null appearance leaves the side menu off and gives
        // a bottom menu with no items.
        Appearance appearance = AppThemeManager.settings != null ? AppThemeManager.settings.getAppearance() : null;
        BottomMenu menu = appearance != null ? appearance.getBottom_menu() : null;
        // Integer.valueOf(1).equals avoids unboxing a null status, which would throw; only a
        // status of exactly 1 turns the menu on.
        menuEnabled = appearance != null && appearance.getSide_menu() != null
                && Integer.valueOf(1).equals(appearance.getSide_menu().getStatus());
        sideMenu = findViewById(R.id.side_menu);
        sideMenu.listener = this;
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setBottomBarEvent(this);
        // The bar's background uses the same brush that HomeMenus gives the sheet and its items.
        bottomBar.setBottomBackgroundColor(AppThemeManager.getBottomMenuBackgroundBrush());
        bottomMenu = HomeMenusKt.bottomMenuConfig(menu);
        bottomBar.setBottomMenuConfig(bottomMenu);
        bottomBar.setMoreBottomMenuConfig(HomeMenusKt.moreMenuConfig(menu));
        // With no tabs, the bar is hidden and no tab is selected.
        if (bottomMenu.getMenuItems().isEmpty()) {
            bottomBar.setBottomBarVisibility(View.GONE);
        } else if (savedInstanceState == null) {
            // Only on a fresh start, so a recreated activity keeps the screens the fragment
            // manager restored.
            bottomBar.selectTab(HomeMenusKt.defaultTab(bottomMenu));
        }
    }

    /** Whether the side menu is on: the screens then show a menu button on the left. */
    public boolean isMenuEnabled() {
        return menuEnabled;
    }

    /** Shows the side menu, when it is on. */
    public void openSideMenu() {
        if (menuEnabled) {
            sideMenu.setVisibility(View.VISIBLE);
        }
    }

    /** Closes the screen: back to the one below when it was opened over it, else as the system back does there. */
    public void closeFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // popBackStack only queues the pop. With an empty stack, the dispatcher's back runs
        // instead: a web page opened by openWebPage is closed first, and otherwise the default
        // back handling applies, which can finish the activity.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** Removes the screen at once, before the next one opens in its place. */
    public void dismissFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            // popBackStackImmediate runs at once, so the screen is gone before the caller adds the
            // next one. Without a back stack, commitNow removes the screen synchronously for the
            // same reason.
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
        // The web view is a plain child view of the container, laid over the fragment views rather
        // than added as a fragment, so fragment transactions do not manage it.
        container.addView(webView);
        // Tied to this activity's lifecycle and added last, so it runs before earlier callbacks.
        // It removes the view, then unregisters itself, so the next back press is handled as
        // before.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                container.removeView(webView);
                remove();
            }
        });
        return webView;
    }

    /** The screen a tab's item type names, told it was opened from the bottom bar; null for none. */
    protected Fragment screenFor(String type) {
        Fragment screen = null;
        // A Java switch on a null String would throw; String.valueOf turns null into "null", which
        // falls to default, so a null type gives no screen.
        switch (String.valueOf(type)) {
            case "sites":
                screen = new MultiSiteFragment();
                break;
            case "categories":
                screen = new CategoryFragment();
                break;
            case "posts":
                screen = new PostListFragment();
                break;
            case "pages":
                screen = new PagesFragment();
                break;
            case "search":
                screen = new PostSearchFragment();
                break;
            case "language":
                screen = new LanguageSelectionFragment();
                break;
            default:
                break;
        }
        if (screen != null) {
            // fromBottom is always true for these screens; fromSearch is true only for the search
            // screen. The arguments are set before the screen is attached.
            Bundle args = new Bundle();
            args.putBoolean("fromBottom", true);
            args.putBoolean("fromSearch", screen instanceof PostSearchFragment);
            screen.setArguments(args);
        }
        return screen;
    }

    /** A tab's screen replaces the shown ones. */
    protected void showScreen(Fragment screen) {
        FragmentManager manager = getSupportFragmentManager();
        // A null name with INCLUSIVE clears every back-stack entry, so screens opened over the
        // previous tab do not stay under the new one. The pop is queued and runs before the later
        // commit.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // replace removes every fragment in the container, so the tab's screen stands alone. It is
        // not added to the back stack, so back does not return to the previous tab.
        manager.beginTransaction().replace(R.id.container, screen).commit();
    }

    /** A tab or "more" item: "more" opens the sheet, the others the screen they name. */
    @Override
    public void onTileSelected(MenuItem tileItem, int position) {
        // The "more" sheet comes from the bar itself; an unknown type gives null, and the shown
        // screens stay as they are.
        Fragment screen = "more".equals(tileItem.getType()) ? bottomBar.getMoreFragment() : screenFor(tileItem.getType());
        if (screen != null) {
            showScreen(screen);
        }
    }

    @Override
    public void onTabViewClick(View view) {
    }

    @Override
    public void onBottomBarClick(View view) {
    }

    /** A web item's url opens in the web view. */
    @Override
    public void onUrlClick(String url) {
        openWebPage(url);
    }

    /** The logo leads home: the default tab. */
    @Override
    public void onLogoClicked() {
        // The side menu is hidden first; the default tab is reselected only when tabs exist, so
        // with none only the menu closes.
        sideMenu.setVisibility(View.GONE);
        if (!bottomMenu.getMenuItems().isEmpty()) {
            bottomBar.selectTab(HomeMenusKt.defaultTab(bottomMenu));
        }
    }

    @Override
    public void onCloseClicked() {
        sideMenu.setVisibility(View.GONE);
    }

    /** Search opens the search screen; no tab stays selected. */
    @Override
    public void onSearchClicked() {
        sideMenu.setVisibility(View.GONE);
        Fragment screen = screenFor("search");
        if (screen != null) {
            // reset clears the bar's selection because search is not a tab. screenFor("search")
            // always returns a PostSearchFragment, so this branch always runs.
            bottomBar.reset();
            showScreen(screen);
        }
    }
}
