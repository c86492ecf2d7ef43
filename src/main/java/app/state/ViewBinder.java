/*
 * A static-only wrapper that turns a Throwable into the kotlin.Result failure value, callable from
 * Java.
 */
package app.state;

/** Result helpers of the coroutine code. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** The failed result a continuation is resumed with (kotlin.Result's failure). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
