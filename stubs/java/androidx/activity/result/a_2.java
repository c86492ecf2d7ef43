// Stand-in for the shrunk shape of androidx.activity.result.ActivityResult: t is the result code.
package androidx.activity.result;

public final class a_2 {
    public final int t;

    public a_2(ActivityResult result) {
        this.t = result.getResultCode();
    }
}
