// Stand-in for the shrunk com.google.firebase.components.ComponentContainer: the components by type.
package yb;

public interface z_2 {
    <T> T get(Class<T> type);
}
