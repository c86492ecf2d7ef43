// Stand-in for the shrunk kotlinx.coroutines.CoroutineContextKt: b = newCoroutineContext(scope, context),
// a = foldCopies (this machinery has no copyable elements, so it is a plain plus).
package zj;

public final class y_2 {
    private y_2() {
    }

    public static ah.f_2 b(d0_2 scope, ah.f_2 context) {
        ah.f_2 combined = a(scope.getCoroutineContext(), context, true);
        return combined != p0_2.a && combined.g(ah.e_2.a_2.t) == null ? combined.F(p0_2.a) : combined;
    }

    public static ah.f_2 a(ah.f_2 original, ah.f_2 appended, boolean isNewCoroutine) {
        return original.F(appended);
    }
}
