/*
 * Builds the settings screen when the activity is created. On tablets it lets the user's
 * orientation choice apply, adds an up button and a coloured background to the action bar when one
 * exists, and then shows a new SettingsFragment as the whole window content.
 */
package com.eightbitlab.teo.ui;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.eightbitlab.teo.R;
import app.settings.SettingsFragment;

/**
 * Settings screen.
 */
public final class SettingsActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.bool.isTablet is a resource value, so which devices count as tablets depends on
        // resource qualifiers, not on code.
        if (getResources().getBoolean(R.bool.isTablet)) {
            // tablets follow the user's preferred orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The colour comes from R.color.background; Context.getColor(int) needs API level 23
            // or later.
            actionBar.setBackgroundDrawable(new ColorDrawable(getColor(R.color.background)));
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Replacing into android.R.id.content puts the fragment in the window's root content view,
        // so the activity needs no layout file.
        transaction.replace(android.R.id.content, new SettingsFragment());
        transaction.commit();
    }
}
