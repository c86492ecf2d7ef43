// Stand-in for the shrunk body lambda of a composition (a Function0).
package l0;

public interface l_2 extends kotlin.jvm.functions.Function0<Object> {
}
