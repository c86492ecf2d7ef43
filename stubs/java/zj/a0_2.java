// Stand-in for the shrunk kotlinx.coroutines.CoroutineDispatcher: the context's interceptor, which runs
// the blocks handed to dispatch.
package zj;

public abstract class a0_2 implements ah.e_2 {
    public abstract void dispatch(ah.f_2 context, Runnable block);
}
