// Stand-in for the shrunk kotlin-reflect Annotations.
package ai;

public interface h_2 {
    boolean isEmpty();
}
