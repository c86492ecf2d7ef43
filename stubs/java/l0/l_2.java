// Stand-in for the shrunk body lambda of a composition (a Function0).
package l0;

public interface l_2 extends ih.a_2<Object> {
}
