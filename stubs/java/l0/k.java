// Stand-in for the shrunk "derived state done" observer lambda (a Function1).
package l0;

public interface k extends ih.l_2<Object, Object> {
}
