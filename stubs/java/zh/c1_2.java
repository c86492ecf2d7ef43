// Stand-in for the shrunk kotlin-reflect ValueParameterDescriptor: b() = its type.
package zh;

public interface c1_2 {
    oj.a0_2 b();
}
