// Stand-in for the shrunk name of io.sentry.util.LazyEvaluator; a_2 is its Evaluator, with evaluate()
// handed to a().
package io.sentry.util;

public final class f_2 {
    private f_2() {
    }

    public interface a_2 extends LazyEvaluator.Evaluator<Object> {
        Object a();

        @Override
        default Object evaluate() {
            return a();
        }
    }
}
