// Stand-in for the shrunk kotlin-reflect ModuleDescriptor: J0(fqName) = getPackage.
package zh;

public interface c0_2 {
    PackageViewDescriptor J0(xi.c_2 fqName);
}
