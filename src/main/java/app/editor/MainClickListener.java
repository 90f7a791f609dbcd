/*
 * Click listener for two main-screen buttons, chosen by mode. Mode 0 opens SettingsActivity, and
 * any other mode shows the activity's dialogController. Both branches check first that the held
 * activity is non-null.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import com.eightbitlab.teo.ui.MainActivity;
import com.eightbitlab.teo.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    /**
     * PhotoPickStep passes mode 0 for the settings button.
     */
    public MainClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "$this_state");
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "$activity");
                mainActivity.dialogController.show(mainActivity);
                return;
        }
    }
}
