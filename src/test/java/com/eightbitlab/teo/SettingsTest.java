/*
 * Checks one settings entry. SettingsActivity hosts SettingsFragment in android.R.id.content, and
 * clicking its "privacy" preference must start a VIEW intent whose data is the privacy_policy_url
 * string.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.settings.SettingsFragment;
import com.eightbitlab.teo.ui.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void privacyEntryOpensThePrivacyPage() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        Preference privacy = fragment.findPreference("privacy");
        // Fails here, rather than with a null pointer below, if the key is missing from the
        // preference screen.
        assertNotNull(privacy);

        privacy.performClick();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), started.getDataString());
    }
}
