// Stand-in for the shrunk shape of Play Core's AppUpdateOptions.Builder: a the update type, b
// allowAssetPackDeletion, c the bits of the values set; a() is build().
package ob;

public final class p_2 {
    public int a;
    public boolean b;
    public byte c;

    p_2(int appUpdateType) {
        this.a = appUpdateType;
        this.c = 1;
    }

    public q_2 a() {
        return new q_2(a, b);
    }
}
