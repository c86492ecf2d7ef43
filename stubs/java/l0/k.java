// Stand-in for the shrunk "derived state done" observer lambda (a Function1).
package l0;

public interface k extends kotlin.jvm.functions.Function1<Object, Object> {
}
