/*
 * Handles clicks on settings preferences by kind: kind 1 opens the privacy policy URL from
 * resources in a viewing app, and every other kind is left unhandled.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import app.settings.SettingsFragment;
import com.eightbitlab.teo.R;

/** Click handler of the settings entries; kind 1 opens the privacy policy page. */
public final class SettingsClickListener implements Preference.OnPreferenceClickListener {
    private final int kind;
    private final SettingsFragment fragment;

    public SettingsClickListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (kind != 1) {
            // Returning false leaves the click to the Preference's own default handling.
            return false;
        }
        Uri page = Uri.parse(fragment.getString(R.string.privacy_policy_url));
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, page));
        return true;
    }
}
