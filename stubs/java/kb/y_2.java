// Stand-in for the shrunk Material password-toggle end-icon delegate (kb.y_2): f is the edited text;
// q() refreshes the icon's checked state (checked while the password is shown).
package kb;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class y_2 {
    public EditText f;
    public boolean checked;

    public y_2(EditText f) {
        this.f = f;
    }

    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
