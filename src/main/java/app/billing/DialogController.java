/*
 * Opens the Go Pro dialog from the main menu, tagged with the main menu's source number.
 */
package app.billing;

import androidx.fragment.app.FragmentActivity;

import app.uri.FragmentHelper;

/** The main screen's premium entry: opens the Go Pro dialog. */
public final class DialogController {
    /** The main menu's premium entry is source 1. */
    public static final int SOURCE_MAIN_MENU = 1;

    public void show(FragmentActivity activity) {
        FragmentHelper.showGoProDialog(SOURCE_MAIN_MENU, activity.getSupportFragmentManager());
    }
}
