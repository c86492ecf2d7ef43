// Stand-in for the shrunk kotlin-reflect SimpleTypeMarker.
package rj;

public interface i_2 extends h_2 {
}
