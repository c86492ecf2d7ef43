// Stand-in for the shrunk name of androidx.browser's CustomTabsIntent (a: its intent) and of its
// Builder (b_2, a() = build()), handed on to the real library.
package s;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

public final class c_2 {
    public final Intent a;

    c_2(CustomTabsIntent customTabsIntent) {
        a = customTabsIntent.intent;
    }

    public static final class b_2 {
        private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        public c_2 a() {
            return new c_2(builder.build());
        }
    }
}
