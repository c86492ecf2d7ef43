// Stand-in for the shrunk kotlin-reflect SimpleFunctionDescriptor.
package zh;

public interface s0_2 extends u_2 {
}
