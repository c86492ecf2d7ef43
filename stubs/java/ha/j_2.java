// Stand-in for the shrunk name of com.google.android.gms.tasks.TaskCompletionSource: it is that class.
package ha;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2 extends TaskCompletionSource<Object> {
}
