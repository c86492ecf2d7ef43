// Stand-in for kotlin-reflect's PackageViewDescriptor (the type J0 gives): o() = its member scope.
package zh;

public interface PackageViewDescriptor {
    hj.k o();
}
