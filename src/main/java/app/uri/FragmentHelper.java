/*
 * Gives static access to the application context and to the services that App creates, plus a
 * helper that opens the Go Pro dialog. Every getter reads a field of App.instance, so it returns
 * what App.onCreate assigned and needs that method to have run first.
 */
package app.uri;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.eightbitlab.teo.App;

import app.billing.BillingManager;
import app.billing.GoProDialog;
import app.filter.FilterLibrary;
import app.settings.FavoritesStore;
import enums.IntEnums;

/** Hands out the app-wide services that App holds. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static Context getContext() {
        return App.instance;
    }

    public static FavoritesStore getStore() {
        return App.instance.favoritesStore;
    }

    public static FilterLibrary filterLibrary() {
        return App.instance.filterLibrary;
    }

    public static BillingManager getBilling() {
        return App.instance.billing;
    }

    /**
     * Opens the Go Pro dialog. source: 1 the main menu's premium entry, 2 the video screen, 3 a pro
     * preset or locked adjustment; the dialog reads its index among IntEnums.values(3).
     */
    public static void showGoProDialog(int source, FragmentManager fm) {
        Bundle arguments = new Bundle();
        // Stored as a 0-based index, so source 3 becomes 2, the position of 3 in values(3).
        arguments.putInt("source", IntEnums.ordinal(source));
        GoProDialog dialog = new GoProDialog();
        dialog.setArguments(arguments);
        dialog.show(fm, "GoProDialog");
    }
}
