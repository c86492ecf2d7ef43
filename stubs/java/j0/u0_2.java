// Stand-in for the shrunk androidx.compose.material.ElevationOverlay: a = apply(color, elevation).
package j0;

public interface u0_2 {
    long a(long color, float elevation, l0.f_2 composer, int changed);
}
