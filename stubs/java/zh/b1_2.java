// Stand-in for the shrunk kotlin-reflect ReceiverParameterDescriptor: b() = its type.
package zh;

public interface b1_2 {
    oj.a0_2 b();
}
