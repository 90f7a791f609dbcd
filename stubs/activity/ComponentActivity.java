// Stand-in for androidx.activity's ComponentActivity as its back-press fallback sees it: i() is its synthetic accessor to Activity.onBackPressed().
package activity;

import android.app.Activity;

/**
 * Extends Activity directly, unlike androidx's ComponentActivity, which extends androidx.core's.
 */
public class ComponentActivity extends Activity {
    /** Runs the platform's back press, bypassing any override. */
    public static void i(ComponentActivity activity) {
        activity.platformBackPressed();
    }

    private void platformBackPressed() {
        super.onBackPressed();
    }
}
