// Stand-in for the shrunk kotlin-reflect PropertyGetterDescriptor.
package zh;

public interface o0_2 extends u_2 {
}
