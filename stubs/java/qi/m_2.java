// Stand-in for the shrunk kotlin-reflect JvmType: its text is the JVM descriptor.
package qi;

public final class m_2 {
    private final String descriptor;

    public m_2(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
