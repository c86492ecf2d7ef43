// Stand-in for the shrunk kotlin-reflect ConstructorDescriptor.
package zh;

public interface i_2 extends u_2 {
}
