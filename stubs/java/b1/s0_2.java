// Stand-in for the shrunk androidx.compose.ui.graphics.Shape (a marker here; shapes are only handed on).
package b1;

public interface s0_2 {
}
