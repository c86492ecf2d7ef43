// Stand-in for the shrunk kotlin.coroutines.Continuation: resumed with a value or a failure result.
package ah;

public interface d_2 {
    f_2 getContext();

    void resumeWith(Object result);
}
