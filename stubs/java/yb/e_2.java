// Stand-in for the shrunk com.google.firebase.components.ComponentFactory: b = create(container).
package yb;

public interface e_2 {
    Object b(z_2 container);
}
