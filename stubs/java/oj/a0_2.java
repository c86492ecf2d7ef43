// Stand-in for the shrunk kotlin-reflect KotlinType: V0() = its constructor, W0() = isMarkedNullable.
package oj;

public interface a0_2 {
    x0_2 V0();

    boolean W0();
}
