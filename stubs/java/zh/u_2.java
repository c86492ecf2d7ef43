// Stand-in for the shrunk kotlin-reflect FunctionDescriptor: o0() = extension receiver, h() = value
// parameters, j() = return type.
package zh;

import java.util.List;

public interface u_2 extends a_2 {
    b1_2 o0();

    List<c1_2> h();

    oj.a0_2 j();

    List<y0_2> getTypeParameters();
}
