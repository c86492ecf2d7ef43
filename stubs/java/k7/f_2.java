// Stand-in for the shrunk name of the title bar's listener interface: it is app.titlebar.TitleBarCallbacks
// under its shrunk member names (a setLeftAction, b0 setRightAction, K onSearch, F onClose, m onMenuClick).
package k7;

import app.titlebar.TitleBarCallbacks;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

public interface f_2 extends TitleBarCallbacks {
    void a(AMSTitleBar.LeftButton button);

    void b0(AMSTitleBar.RightButton button);

    void K(String text);

    void F();

    void m();

    @Override
    default void setLeftAction(AMSTitleBar.LeftButton button) {
        a(button);
    }

    @Override
    default void setRightAction(AMSTitleBar.RightButton button) {
        b0(button);
    }

    @Override
    default void onSearch(String text) {
        K(text);
    }

    @Override
    default void onClose() {
        F();
    }

    @Override
    default void onMenuClick() {
        m();
    }
}
