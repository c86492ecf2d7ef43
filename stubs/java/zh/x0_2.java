// Stand-in for the shrunk kotlin-reflect TypeAliasDescriptor.
package zh;

public interface x0_2 extends h_2 {
}
