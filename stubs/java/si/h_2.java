// Stand-in for the shrunk kotlin-reflect ProtoBuf.Function (only handed on).
package si;

public class h_2 {
}
