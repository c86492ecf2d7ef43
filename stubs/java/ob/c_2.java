// Stand-in for the shrunk name of Play Core's AppUpdateOptions: c(type) is newBuilder(type)
// (0 flexible, 1 immediate).
package ob;

public final class c_2 {
    private c_2() {
    }

    public static p_2 c(int appUpdateType) {
        return new p_2(appUpdateType);
    }
}
