// Stand-in for Material's password-toggle end icon of a TextInputLayout: its field and icon refresh.
package inputs;

import android.widget.EditText;

public abstract class PasswordToggleInput {
    public EditText passwordInput;

    /** Shows the icon in the state that matches the field's masking. */
    public abstract void refreshIconState();
}
