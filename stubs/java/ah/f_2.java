// Stand-in for the shrunk kotlin.coroutines.CoroutineContext of the shrunk coroutine machinery (zj.*):
// g = get, F = plus, t0 = fold; c_2 is its Key, b_2 its Element.
package ah;

public interface f_2 {
    <E extends b_2> E g(c_2<E> key);

    f_2 F(f_2 context);

    Object t0(Object initial, kotlin.jvm.functions.Function2 operation);

    interface c_2<E extends b_2> {
    }

    interface b_2 extends f_2 {
        c_2<?> getKey();

        @Override
        @SuppressWarnings("unchecked")
        default <E extends b_2> E g(c_2<E> key) {
            return getKey() == key ? (E) this : null;
        }

        @Override
        default f_2 F(f_2 context) {
            return CombinedContext.plus(this, context);
        }

        @Override
        default Object t0(Object initial, kotlin.jvm.functions.Function2 operation) {
            return operation.invoke(initial, this);
        }
    }
}
