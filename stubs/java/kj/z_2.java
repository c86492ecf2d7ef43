// Stand-in for the shrunk kotlin-reflect MemberDeserializer (handed in by its caller): e = loadFunction.
package kj;

public interface z_2 {
    Object e(si.h_2 proto);
}
