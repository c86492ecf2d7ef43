/*
 * Shows long toasts on behalf of fragments. A fragment without a context, before attach or after
 * detach, shows nothing and raises no error.
 */
package utils;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Short messages to the user. */
public final class MessageHelper {
    private MessageHelper() {
    }

    /** Shows the message as a toast while the fragment is attached. */
    public static void showMessage(Fragment fragment, String message) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
