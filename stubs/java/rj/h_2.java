// Stand-in for the shrunk kotlin-reflect KotlinTypeMarker.
package rj;

public interface h_2 {
}
