package com.valnolix.ar_measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Pose;

import measure.ButtonClickListener;
import measure.MeasureMode;
import measure.MeasurePoint;
import measure.MeasurementSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The AR measuring screen driven through its buttons, label cards and mode picker. */
@RunWith(RobolectricTestRunner.class)
public class ARRulerActivityTest {
    private ARRulerActivity activity;

    @Before
    public void start() {
        // The scene view and the overlay re-post a frame callback every frame.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(ARRulerActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        runFrames();
    }

    private static void runFrames() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Moves the camera (1.2 m up, tilted 45° down) so the screen centre hits the plane at (x, 0, z). */
    private void aimAt(float x, float z) {
        float half = (float) Math.toRadians(-45.0) / 2f;
        activity.arSceneView.getSession().setCameraPose(new Pose(new float[]{x, 1.2f, z + 1.2f},
                new float[]{(float) Math.sin(half), 0f, 0f, (float) Math.cos(half)}));
        runFrames();
    }

    /** Clicks a view the user can see. */
    private static void tap(View view) {
        assertTrue(view.isShown());
        view.performClick();
        runFrames();
    }

    /** Aims at (x, 0, z) and taps the point button that shows: add point, or next point in an open segment. */
    private void placeAt(float x, float z) {
        aimAt(x, z);
        View add = activity.binding.addPointButton;
        View next = activity.binding.finishSegmentButton;
        assertNotEquals(add.isShown(), next.isShown());
        tap(add.isShown() ? add : next);
    }

    private static String text(ARLabelCard card) {
        return card.getMainLabel().getText().toString();
    }

    private void chooseMode(MeasureMode mode) {
        tap(activity.binding.modeButton);
        Fragment picker = activity.getSupportFragmentManager()
                .findFragmentByTag(ButtonClickListener.MODE_PICKER_TAG);
        assertNotNull(picker);
        // The list holds the picker's title, then one row a mode.
        ViewGroup rows = picker.requireView().findViewById(R.id.arModeList);
        assertEquals(1 + MeasureMode.values().length, rows.getChildCount());
        TextView row = (TextView) rows.getChildAt(1 + mode.ordinal());
        assertEquals(activity.getString(mode.titleResId), row.getText().toString());
        tap(row);
    }

    @Test
    public void distanceFromCameraCardsFollowTheCameraAndDeleteTheirPoint() {
        chooseMode(MeasureMode.DistanceFromCamera);
        placeAt(0f, 0f);
        placeAt(0.5f, 0f);

        // Every tap is its own finished segment with a distance card; no total in this mode.
        assertEquals(2, activity.segments.size());
        assertTrue(activity.segments.get(0).complete);
        assertEquals(View.INVISIBLE, activity.binding.totalLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.addPointButton.getVisibility());

        MeasurePoint first = activity.segments.get(0).points.get(0);
        ARLabelCard card = first.labelCard;
        assertSame(activity.binding.rootLayout, card.getParent());
        // Camera at (0.5, 1.2, 1.2), point at the origin.
        assertEquals("1.77 m", text(card));

        // Moving the camera changes the shown distance.
        aimAt(0f, 1.2f);
        assertEquals("2.68 m", text(card));

        // The card's delete button removes only its own point.
        assertEquals(View.VISIBLE, card.getButtonDelete().getVisibility());
        tap(card.getButtonDelete());
        assertNull(card.getParent());
        assertEquals(1, activity.segments.size());
        assertEquals(0.5f, activity.segments.get(0).points.get(0).anchorNode.getWorldPosition().x, 1e-4f);
    }

    @Test
    public void twoPointsGiveADistanceCardWhoseDeleteRemovesTheSegment() {
        assertEquals(MeasureMode.DistanceOfTwoPoints, activity.measureMode);
        assertEquals(View.VISIBLE, activity.binding.hintLayout.getVisibility());

        placeAt(0f, 0f);
        MeasurementSegment segment = activity.currentSegment;
        assertFalse(segment.complete);
        assertEquals(View.GONE, activity.binding.addPointButton.getVisibility());
        assertEquals(View.VISIBLE, activity.liveLabelCard.getVisibility());
        // The live card measures from the point to where the camera aims now.
        aimAt(0.2f, 0f);
        assertEquals("20.0 cm", text(activity.liveLabelCard));

        // The button shown while the segment is open places its second point.
        placeAt(0.3f, 0f);
        assertTrue(segment.complete);
        assertEquals(1, segment.labelCards.size());
        assertEquals("30.0 cm", text(segment.labelCards.get(0)));
        assertEquals("30.0 cm", activity.binding.totalDistanceText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.totalLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.liveLabelCard.getVisibility());

        // Undo reopens the segment; the next tap completes it again.
        tap(activity.binding.undoButton);
        assertFalse(segment.complete);
        assertEquals(View.INVISIBLE, activity.binding.totalLayout.getVisibility());
        placeAt(0.3f, -0.4f);
        assertTrue(segment.complete);
        ARLabelCard card = segment.labelCards.get(0);
        assertEquals("50.0 cm", text(card));

        // The card's delete removes the whole segment: both points and the card.
        tap(card.getButtonDelete());
        assertNull(card.getParent());
        assertTrue(segment.points.isEmpty());
        assertTrue(activity.segments.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.hintLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.undoButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.totalLayout.getVisibility());
    }

    @Test
    public void multiplePointsShowAnglesTotalCloseShapeAndUndo() {
        chooseMode(MeasureMode.DistanceOfMultiplePoints);
        placeAt(0f, 0f);
        placeAt(0.3f, 0f);
        placeAt(0.3f, -0.4f);

        MeasurementSegment segment = activity.currentSegment;
        assertEquals(3, segment.pointCount());
        assertEquals(2, segment.labelCards.size());
        assertEquals("30.0 cm", text(segment.labelCards.get(0)));
        assertEquals("40.0 cm", text(segment.labelCards.get(1)));
        assertEquals("90°", text(segment.points.get(1).labelCard));
        assertEquals("70.0 cm", activity.binding.totalDistanceText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.closeShapeButton.getVisibility());

        // Closing the shape adds the closing edge's card and angles at every corner.
        tap(activity.binding.closeShapeButton);
        assertTrue(segment.closed);
        assertEquals(3, segment.labelCards.size());
        assertEquals("50.0 cm", text(segment.labelCards.get(2)));
        assertEquals("53°", text(segment.points.get(0).labelCard));
        assertEquals("37°", text(segment.points.get(2).labelCard));
        assertEquals(View.INVISIBLE, activity.liveLabelCard.getVisibility());
        // The total adds consecutive pairs only; the closing edge is not in it.
        assertEquals("70.0 cm", activity.binding.totalDistanceText.getText().toString());

        // Undo drops the last point; fewer than 3 points reopen the shape.
        ARLabelCard removedAngle = segment.points.get(2).labelCard;
        tap(activity.binding.undoButton);
        assertNull(removedAngle.getParent());
        assertFalse(segment.closed);
        assertFalse(segment.complete);
        assertEquals(2, segment.pointCount());
        assertEquals(1, segment.labelCards.size());
        assertEquals("30.0 cm", activity.binding.totalDistanceText.getText().toString());
        assertEquals(View.GONE, activity.binding.closeShapeButton.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.finishSegmentButton.getVisibility());
        assertEquals(View.VISIBLE, activity.liveLabelCard.getVisibility());
        // The camera still aims at the removed point's place.
        assertEquals("40.0 cm", text(activity.liveLabelCard));
    }

    @Test
    public void modePickerSwitchesModeAndBackFinishes() {
        chooseMode(MeasureMode.DistanceOfMultiplePoints);
        assertEquals(MeasureMode.DistanceOfMultiplePoints, activity.measureMode);
        assertNull(activity.getSupportFragmentManager()
                .findFragmentByTag(ButtonClickListener.MODE_PICKER_TAG));
        assertEquals("Multiple points", activity.binding.modeTitleText.getText().toString());
        assertEquals("Measure distances and angle for multiple points.",
                activity.binding.modeDescriptionText.getText().toString());

        chooseMode(MeasureMode.DistanceFromCamera);
        assertEquals("Distance from camera", activity.binding.modeTitleText.getText().toString());

        tap(activity.binding.backButton);
        assertTrue(activity.isFinishing());
    }
}
