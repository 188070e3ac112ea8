/*
 * Robolectric test that lays the onboarding screen out at 1080×1920 and walks its three pages with
 * the Back and Next buttons. After each click it checks the page index, the selected tab, Back's
 * visibility and Next's text, and at the end that Next on the last page finishes the activity.
 */
package com.valnolix.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The onboarding pages, paged forward and back, started by explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    /**
     * Moves the main looper's clock 500 ms in 50 ms steps, so paged scrolling and posted frames
     * have run before the next check.
     */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void pagesForwardAndBackWithTabsAndEdgePages() {
        // With the choreographer paused, frame callbacks run only as settle moves the clock.
        ShadowChoreographer.setPaused(true);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        View root = onboarding.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at a fixed size, so the pager has a real
        // width before the first settle.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        settle();
        assertEquals(0, onboarding.getCurrentPageIndex());
        assertEquals(3, onboarding.binding.tabTitles.getTabCount());
        assertEquals("Markers", onboarding.binding.tabTitles.getTabAt(1).getText().toString());
        assertEquals(View.INVISIBLE, onboarding.btnBack.getVisibility());

        // performClick fires even though Back is invisible; on page 0 it must leave the index at
        // 0.
        onboarding.btnBack.performClick();
        settle();
        assertEquals(0, onboarding.getCurrentPageIndex());

        onboarding.btnNext.performClick();
        settle();
        assertEquals(1, onboarding.getCurrentPageIndex());
        assertEquals(1, onboarding.binding.tabTitles.getSelectedTabPosition());
        assertEquals(View.VISIBLE, onboarding.btnBack.getVisibility());

        onboarding.btnNext.performClick();
        settle();
        assertEquals(2, onboarding.getCurrentPageIndex());
        // On the last page, index 2, Next shows the done text, and stepping back to page 1
        // restores the next text.
        assertEquals(onboarding.getString(R.string.onboarding_done), onboarding.btnNext.getText().toString());

        onboarding.btnBack.performClick();
        settle();
        assertEquals(1, onboarding.getCurrentPageIndex());
        assertEquals(onboarding.getString(R.string.onboarding_next), onboarding.btnNext.getText().toString());

        onboarding.btnNext.performClick();
        settle();
        assertFalse(onboarding.isFinishing());
        // Next on the last page finishes the activity at once, so this check needs no settle after
        // the click.
        onboarding.btnNext.performClick();
        assertTrue(onboarding.isFinishing());
    }
}
