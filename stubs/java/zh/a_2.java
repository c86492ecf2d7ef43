// Stand-in for the shrunk kotlin-reflect CallableDescriptor: a() = original.
package zh;

public interface a_2 extends j_2 {
    a_2 a();
}
