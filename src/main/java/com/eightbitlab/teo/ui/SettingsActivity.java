package com.eightbitlab.teo.ui;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import appcompat.ActionBar;
import app.internal.ThemeContext;
import com.eightbitlab.teo.R;
import app.settings.SettingsFragment;

/**
 * Settings screen.
 */
public final class SettingsActivity extends ThemeContext {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On other devices the requested orientation is left unchanged.
        if (getResources().getBoolean(R.bool.isTablet)) {
            // tablets follow the user's preferred orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        // The action bar can be absent, so each use is null-checked.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.u(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.s(new ColorDrawable(getColor(R.color.background)));
        }
        FragmentManager fm = getSupportFragmentManager();
        // The fragment goes straight into android.R.id.content, so no layout is set here.
        BackStackRecord transaction = new BackStackRecord(fm);
        transaction.e(android.R.id.content, new SettingsFragment(), null, 2);
        transaction.d(false);
    }
}
