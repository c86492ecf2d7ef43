// Stand-in for the shrunk kotlin-reflect ClassifierDescriptor: k() = its type constructor.
package zh;

public interface g_2 extends j_2 {
    oj.x0_2 k();
}
