/*
 * Robolectric tests of the upgrade dialog and the billing state behind it. Each test builds a
 * fresh AppCompatActivity, has FragmentHelper show the dialog for a source number, and idles the
 * main looper so the fragment transaction and any posted work have run before checking. They cover
 * the extra message per source, buying without a billing connection, showing a rewarded ad the
 * test provides, and a purchase reported through the billing client unlocking pro.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.RewardedAds;

import com.android.billingclient.api.Purchase;
import com.eightbitlab.teo.App;
import com.eightbitlab.teo.R;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.uri.FragmentHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GoProTest {
    private static GoProDialog open(AppCompatActivity activity, int source) {
        FragmentHelper.showGoProDialog(source, activity.getSupportFragmentManager());
        // Fragment transactions run on the main looper, so the dialog can be found by its tag only
        // after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return (GoProDialog) activity.getSupportFragmentManager().findFragmentByTag("GoProDialog");
    }

    private static AppCompatActivity host() {
        // setup() takes the activity through create, start and resume, so a dialog can be shown on
        // it.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void opensFromEachSourceWithItsMessage() {
        // source 1 (main menu) has no extra message, 2 (video) and 3 (pro content) have their own
        int[] messages = {0, R.string.pls_upgrade, R.string.pls_upgrade2};
        // Each source gets its own new host, so the dialog found by tag is always the one just
        // opened.
        for (int source = 1; source <= 3; source++) {
            GoProDialog dialog = open(host(), source);
            assertTrue(dialog.getDialog().isShowing());
            TextView message = dialog.requireView().findViewById(R.id.additionalMessage);
            // The message is looked up at source − 1: source 1 reads 0 and expects the view
            // hidden, while source 2 reads R.string.pls_upgrade and expects that text shown.
            if (messages[source - 1] == 0) {
                assertEquals(View.GONE, message.getVisibility());
            } else {
                assertEquals(View.VISIBLE, message.getVisibility());
                assertEquals(dialog.getString(messages[source - 1]), message.getText().toString());
            }
            // the ad stand-in loads no rewarded ad, so no "Watch ad"
            assertEquals(View.GONE, dialog.requireView().findViewById(R.id.watchAd).getVisibility());
        }
    }

    @Test
    public void buyWithoutPlaySaysNotConnectedAndStartsNoPurchase() {
        AppCompatActivity activity = host();
        GoProDialog dialog = open(activity, 3);

        dialog.requireView().findViewById(R.id.buy).performClick();
        // Idling runs the work the click posts, including the dialog's dismissal.
        shadowOf(Looper.getMainLooper()).idle();

        // Without a billing connection the click ends in a toast, closes the dialog, and records
        // neither premium nor a pending purchase.
        assertEquals(activity.getString(R.string.not_connected_to_billing), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GoProDialog"));
        assertFalse(FragmentHelper.getBilling().isPremium());
        assertFalse(FragmentHelper.getBilling().pendingPurchase);
    }

    @Test
    public void watchAdFromProContentShowsTheLoadedAd() {
        List<Activity> shownOn = new ArrayList<>();
        // the ad stand-in loads none: the test makes one
        RewardedAds.loadedAd = new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                shownOn.add(activity);
            }
        };
        AppCompatActivity activity = host();
        View watchAd = open(activity, 3).requireView().findViewById(R.id.watchAd);
        // The button is visible only because a loaded ad is already set when the dialog opens.
        assertEquals(View.VISIBLE, watchAd.getVisibility());

        watchAd.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shownOn.size());
        assertEquals(activity, shownOn.get(0));
        // After the ad is shown, the static ad field is empty again and the dialog is closed.
        assertNull(RewardedAds.loadedAd);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GoProDialog"));
    }

    @Test
    public void reportedPurchaseIsAcknowledgedAndUnlocksPro() {
        BillingManager billing = FragmentHelper.getBilling();
        assertFalse(billing.isPremium());
        assertTrue(billing.isProLocked(true));

        // Feeds a purchase of the pro product through the billing client; idling lets
        // BillingManager handle it on the main looper.
        billing.client.reportPurchaseForTest(BillingManager.PRODUCT_ID);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(billing.isPremium());
        // The state flow carries true once premium, and isProLocked(true) turns false along with
        // it.
        assertTrue(billing.stateFlow.getValue());
        assertFalse(billing.isProLocked(true));
        assertTrue(BillingManager.isAdFreeEnabled());
        List<Purchase> owned = new ArrayList<>();
        // The size assertion right after this line expects the callback to have run by the time
        // queryPurchases returns.
        billing.client.queryPurchases((result, purchases) -> owned.addAll(purchases));
        assertEquals(1, owned.size());
        // Acknowledged means BillingManager acknowledged the purchase it was told about, not only
        // recorded it.
        assertTrue(owned.get(0).isAcknowledged());
    }
}
