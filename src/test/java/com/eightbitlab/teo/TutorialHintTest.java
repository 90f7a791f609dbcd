/*
 * Shows a hint over a bare SettingsActivity, with an added 120×60 ImageView as its anchor, and
 * follows it through Robolectric's paused main looper. After show, the tooltip must be attached to
 * the decor view with the set text, visible, and placed at or below the anchor's bottom. Once its
 * 5000 ms duration plus a margin has passed, it must be detached.
 */
package com.eightbitlab.teo;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.MultiHolder;
import app.tutorial.TutorialPosition;
import app.tutorial.TutorialView;
import com.eightbitlab.teo.ui.SettingsActivity;

/** The first-use hint: MultiHolder kind 12 shows a tooltip by its anchor and removes it later. */
@RunWith(RobolectricTestRunner.class)
public class TutorialHintTest {
    @Test
    public void hintShowsBelowItsAnchorThenGoesAway() {
        Activity activity = Robolectric.setupActivity(SettingsActivity.class);
        ImageView anchor = new ImageView(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(anchor, new FrameLayout.LayoutParams(120, 60));
        // Idling lays out the anchor so it has bounds before the hint is placed against it.
        ShadowLooper.idleMainLooper();

        MultiHolder hint = MultiHolder.createWithActivity(activity, anchor);
        TutorialView tooltip = (TutorialView) hint.tertiary;
        tooltip.setText(R.string.settings);
        tooltip.setDuration(5000L);
        tooltip.setPosition(TutorialPosition.BOTTOM);
        hint.show();
        // The two idles, 100 and then 50 ms, let the delayed steps of show run before the checks.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        ShadowLooper.idleMainLooper(50, MILLISECONDS);

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertSame(decor, tooltip.getParent());
        assertEquals(activity.getString(R.string.settings), tooltip.getText().toString());
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        // BOTTOM places the tooltip at or past the anchor's bottom edge in window coordinates.
        assertTrue(tooltip.getTranslationY() >= anchorRect.bottom);

        // Idling past the 5000 ms duration plus 300 ms lets the removal run, leaving the tooltip
        // with no parent.
        ShadowLooper.idleMainLooper(5000 + 300, MILLISECONDS);
        assertNull(tooltip.getParent());
    }
}
