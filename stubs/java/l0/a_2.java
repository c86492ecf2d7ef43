// Stand-in for a shrunk holder of androidx.compose.runtime whose static a_5 the state factory reads first
// (its value is not used).
package l0;

public final class a_2 {
    public static int a_5;

    private a_2() {
    }
}
