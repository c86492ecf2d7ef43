// Helper of the w0.h_2 stand-in (as Compose's CombinedModifier): outer, then inner.
package w0;

public final class CombinedModifier implements h_2 {
    public final h_2 outer;
    public final h_2 inner;

    public CombinedModifier(h_2 outer, h_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public String toString() {
        return outer + " then " + inner;
    }
}
