// Stand-in for the shrunk name of Play Core's AppUpdateManager: getAppUpdateInfo, and b(info, launcher,
// options) is startUpdateFlowForResult.
package ob;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

public interface b_2 {
    Task<a_2> getAppUpdateInfo();

    boolean b(a_2 info, ActivityResultLauncher<IntentSenderRequest> launcher, q_2 options);
}
