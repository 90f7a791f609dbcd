/*
 * Expands a bottom-sheet dialog as soon as it is shown. It looks up the Material
 * design_bottom_sheet container and sets that container's behavior to expanded. Any exception
 * during the lookup or the state change is sent to the crash reporter rather than thrown out of
 * onShow. GoProDialog installs it with mode 0.
 */
package app.billing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;


import com.eightbitlab.teo.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.logging.CrashReporter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final Dialog dialog;

    public BottomSheetShowListener(BottomSheetDialog sheetDialog, int i10) {
        this.mode = i10;
        this.dialog = sheetDialog;
    }

    // Expands the bottom sheet fully once the dialog is shown
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Mode 0 and every other value run the same lookup and expansion; the mode only chooses
        // between two identical branches.
        switch (this.mode) {
            case 0:
                int i10 = GoProDialog.SOURCE_DEFAULT;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                try {
                    // When no view with that ID exists, the sheet keeps its current state and no
                    // error is raised.
                    View findViewById = dialog2.findViewById(R.id.design_bottom_sheet);
                    if (findViewById != null) {
                        BottomSheetBehavior.from(findViewById).setState(BottomSheetBehavior.STATE_EXPANDED);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // A failure here, such as BottomSheetBehavior.from throwing because the view
                    // has no bottom-sheet behavior, is only reported.
                    CrashReporter.shared.logError(e);
                    return;
                }
            // Same steps as mode 0, so adding a new mode value changes nothing unless a branch is
            // written for it.
            default:
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                try {
                    View findViewById2 = dialog3.findViewById(R.id.design_bottom_sheet);
                    if (findViewById2 != null) {
                        BottomSheetBehavior.from(findViewById2).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    return;
                } catch (Exception e) {
                    CrashReporter.shared.logError(e);
                    return;
                }
        }
    }
}
