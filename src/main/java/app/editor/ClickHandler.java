/*
 * Dispatches a view click to one of several actions chosen by kind, with target holding the object
 * each branch casts and acts on. Kind 0 animates the open popup inside the image content's root,
 * kind 2 empties a clearable input, kind 3 triggers an action, and any kind not listed toggles a
 * password field between masked and plain text.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import inputs.ActionTrigger;
import inputs.ClearableInput;
import inputs.PasswordToggleInput;
import app.anim.ViewAnimations;

/**
 * kind must agree with the runtime type of target, because each case casts target without checking
 * and a mismatch throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The popup root and the content root come from the same views object, and the
                // animation is run with its visibility flag set to true.
                ViewVisibilityState content = (ImageContent) this.target;
                Intrinsics.checkNotNullParameter(content, "this$0");
                LinearLayout layout = (LinearLayout) content.getViews().popupOpen.root;
                Intrinsics.checkNotNullExpressionValue(layout, "views.popupOpen.root");
                ConstraintLayout root = content.getViews().root;
                Intrinsics.checkNotNullExpressionValue(root, "views.root");
                ViewAnimations.animateVisibility(layout, root, true);
                return;
            case 1:
                com.google.android.material.datepicker.DatePickerFragment picker = (com.google.android.material.datepicker.DatePickerFragment) this.target;
                picker.getDateSelector();
                throw null;
            case 2:
                ClearableInput clearableInput = (ClearableInput) this.target;
                EditText editText = clearableInput.editText;
                // With no EditText attached the click does nothing, not even the icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The icon is refreshed after the text is cleared, so it reflects the
                    // now-empty field.
                    clearableInput.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((ActionTrigger) this.target).performAction();
                return;
            default:
                PasswordToggleInput toggleInput = (PasswordToggleInput) this.target;
                TextView textView = toggleInput.passwordInput;
                if (textView != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is read first and put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleInput.passwordInput;
                    boolean z = false;
                    // The field counts as masked only when its current method is a
                    // PasswordTransformationMethod; null or any other method counts as plain text,
                    // so the next click masks it.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        z = true;
                    }
                    if (z) {
                        toggleInput.passwordInput.setTransformationMethod(null);
                    } else {
                        toggleInput.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and in that case
                    // nothing is restored.
                    if (selectionEnd >= 0) {
                        toggleInput.passwordInput.setSelection(selectionEnd);
                    }
                    toggleInput.refreshIconState();
                    return;
                }
                return;
        }
    }
}
