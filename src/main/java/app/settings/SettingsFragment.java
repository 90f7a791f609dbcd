package app.settings;

import a9.p_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import d1.a0_2;
import d1.s_2;
import d1.w_2;

import listeners.SettingsClickListener;

/** Preference fragment in which preference items are populated. */
public final class SettingsFragment extends s_2 {

    public static final int DEFAULT_FLAG = 0;

    /** Inflates the preference XML and installs it as the shown preference screen. */
    @Override public final void T(String s) {
        // This needs the preference manager that super.onCreate creates.
        a0_2 preferenceManager = this.y0;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = O();
        // Flag e is true only while the XML is inflated and the root is attached.
        preferenceManager.e = true;
        w_2 inflater = new w_2(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(com.eightbitlab.teo.R.xml.prefs);
        PreferenceGroup group;
        try {
            group = inflater.c(xml);
        } finally {
            // The parser is closed even when inflation throws.
            xml.close();
        }
        PreferenceScreen root = (PreferenceScreen) group;
        Preference preference = root;
        preference.j(preferenceManager);
        // Any editor held by the manager is applied once the root is attached.
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        boolean screenChanged = false;
        preferenceManager.e = false;
        // A non-null key selects a nested screen, which must itself be a PreferenceScreen.
        if (s != null) {
            preference = root.w(s);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + s
                        + " is not a PreferenceScreen");
            }
        }
        PreferenceScreen screen = (PreferenceScreen) preference;
        a0_2 manager = this.y0;
        PreferenceGroup current = manager.g;
        // Setting a different screen calls m on the previous one first. Setting the same screen
        // changes nothing.
        if (screen != current) {
            if (current != null) {
                current.m();
            }
            manager.g = screen;
            screenChanged = true;
        }
        if (screenChanged && screen != null) {
            A0 = true;
            if (B0) {
                Handler handler = D0;
                // Message 1 is posted only if it is not already queued, so repeated calls do not
                // queue it twice.
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
    }

    @Override public final void H(View view, Bundle bundle) {
        super.H(view, bundle);

        // The privacy preference must be on the current screen before its click listener can be
        // attached.
        a0_2 preferenceManager = this.y0;
        Preference pref = null;
        if (preferenceManager != null) {
            PreferenceGroup screen = preferenceManager.g;
            if (screen != null) {
                pref = screen.w("privacy");
            }
        }
        p_2.h(pref);
        pref.H = new SettingsClickListener(1, this);

    }
}
