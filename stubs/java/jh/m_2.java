// Stand-in: the second shrunk name of kotlin.jvm.internal.Intrinsics; one body with jh.Intrinsics.
package jh;

public final class m_2 extends Intrinsics {
    private m_2() {
    }
}
