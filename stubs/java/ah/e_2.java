// Stand-in for the shrunk kotlin.coroutines.ContinuationInterceptor: a context element under the one
// interceptor key a_2.t.
package ah;

public interface e_2 extends f_2.b_2 {
    @Override
    default f_2.c_2<?> getKey() {
        return a_2.t;
    }

    final class a_2 implements f_2.c_2<e_2> {
        public static final a_2 t = new a_2();

        private a_2() {
        }
    }
}
