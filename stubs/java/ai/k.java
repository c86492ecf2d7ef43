// Stand-in for the shrunk kotlin-reflect CompositeAnnotations: the annotations of both.
package ai;

public final class k implements h_2 {
    private final h_2 first;
    private final h_2 second;

    public k(h_2 first, h_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean isEmpty() {
        return first.isEmpty() && second.isEmpty();
    }
}
