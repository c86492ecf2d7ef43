// Stand-in for the shrunk kotlinx.coroutines.CoroutineScope: a holder of a coroutine context.
package zj;

public interface d0_2 {
    ah.f_2 getCoroutineContext();
}
