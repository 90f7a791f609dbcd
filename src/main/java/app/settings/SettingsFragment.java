/*
 * Shows the preference screen inflated from a resource and, once the view exists, attaches a click
 * listener to the preference keyed "privacy".
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;


import listeners.SettingsClickListener;

/** Preference fragment in which preference items are populated. */
public final class SettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_FLAG = 0;

    /** Inflates the preference XML and installs it as the shown preference screen. */
    @Override public final void onCreatePreferences(Bundle bundle, String rootKey) {
        setPreferencesFromResource(com.eightbitlab.teo.R.xml.prefs, rootKey);
    }

    /**
     * Runs after onCreatePreferences has installed the screen, so the lookup below can find the
     * preference.
     */
    @Override public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        PreferenceManager preferenceManager = getPreferenceManager();
        Preference pref = null;
        if (preferenceManager != null) {
            PreferenceGroup screen = preferenceManager.getPreferenceScreen();
            if (screen != null) {
                pref = screen.findPreference("privacy");
            }
        }
        // Throws if the manager, the screen or the preference is absent, instead of leaving the
        // preference without a listener.
        Intrinsics.checkNotNull(pref);
        // The listener is given this fragment; the meaning of the first argument is set by
        // SettingsClickListener.
        pref.setOnPreferenceClickListener(new SettingsClickListener(1, this));

    }
}
