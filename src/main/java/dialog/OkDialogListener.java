/*
 * Closes both the dialog and its host activity when the button is pressed, using the activity
 * given at construction.
 */
package dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/** The OK button of the "Please try again later!" dialog: closes the dialog and the activity. */
public final class OkDialogListener implements DialogInterface.OnClickListener {
    private final FragmentActivity activity;

    public OkDialogListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
