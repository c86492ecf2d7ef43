// Stand-in for the shrunk androidx.compose.ui.graphics.BlockGraphicsLayerModifier: a modifier element
// drawing its content in the layer its block describes.
package b1;

public final class x_2 implements w0.h_2 {
    public final y0.l_2 layerBlock;

    public x_2(y0.l_2 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
