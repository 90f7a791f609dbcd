// Stand-in for appcompat's AlertController (package-private there): its scroll indicators.
package appcompat;

import android.view.View;

public final class AlertController {
    private AlertController() {
    }

    /** Shows each indicator only while the view can scroll further in its direction. */
    public static void manageScrollIndicators(View view, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
