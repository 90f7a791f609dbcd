package app.editor;

import android.view.View;

/**
 * Setting this makes a view clickable while a tap does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Consumes the click without any action.
    }
}
