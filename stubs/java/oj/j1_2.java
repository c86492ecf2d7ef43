// Stand-in for the shrunk kotlin-reflect UnwrappedType.
package oj;

public interface j1_2 extends a0_2 {
}
