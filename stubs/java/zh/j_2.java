// Stand-in for the shrunk kotlin-reflect DeclarationDescriptor: c_5() = containingDeclaration.
package zh;

public interface j_2 {
    j_2 c_5();

    xi.e_2 getName();
}
