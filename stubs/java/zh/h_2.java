// Stand-in for the shrunk kotlin-reflect ClassifierDescriptorWithTypeParameters.
package zh;

public interface h_2 extends g_2 {
}
