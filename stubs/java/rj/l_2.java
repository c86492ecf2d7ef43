// Stand-in for the shrunk kotlin-reflect TypeConstructorMarker.
package rj;

public interface l_2 {
}
