// Stand-in for the shrunk datatransport TransportContext (u8.s_2): a backend name.
package u8;

public final class s_2 {
    public final String backendName;

    public s_2(String backendName) {
        this.backendName = backendName;
    }
}
