// Stand-in for the shrunk shape of Play Core's AppUpdateInfo: a is availableVersionCode, b is
// updateAvailability (1 none, 2 available, 3 update in progress), a(options) is the update intent when
// that update type is allowed (isUpdateTypeAllowed), else null.
package ob;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final int b;
    private final PendingIntent updateIntent;

    public a_2(int availableVersionCode, int updateAvailability, PendingIntent updateIntent) {
        this.a = availableVersionCode;
        this.b = updateAvailability;
        this.updateIntent = updateIntent;
    }

    public PendingIntent a(q_2 options) {
        // Ignores options, while Play Core also checks that this update type is allowed.
        return b == 2 || b == 3 ? updateIntent : null;
    }
}
