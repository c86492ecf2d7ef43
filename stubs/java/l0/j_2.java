// Stand-in for the shrunk "derived state started" observer lambda (a Function1).
package l0;

public interface j_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
