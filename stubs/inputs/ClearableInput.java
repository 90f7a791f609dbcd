// Stand-in for Material's clear-text end icon of a TextInputLayout: its field and icon refresh.
package inputs;

import android.widget.EditText;

public abstract class ClearableInput {
    public EditText editText;

    /** Shows the icon only while there is text to clear. */
    public abstract void refreshIconState();
}
