/*
 * Exercises the ruler screen under Robolectric. Each test starts the app through
 * AppStartTest.start, then drives the screen with taps, raw touch events, sensor readings or
 * lifecycle calls, and checks the views, the shared Calibration and the saved settings. Distances
 * are turned into pixels through the calibration's inch reference, so the checks hold for whatever
 * scale the started app uses. AppState keeps its state from one step to the next inside a test, so
 * step order matters: the unit mode set halfway through the drag test changes how the following
 * drag snaps. Offset animations only move forward when runFrames advances the main looper's clock.
 */
package com.valnolix.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.ruler.Calibration;

import ruler.ads.TimedValue;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnolix.ruler.applicationLayer.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The jobs of the ruler screen, driven through its own views and listeners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class RulerScreenTest {
    private ActivityRuler ruler;
    /**
     * The Calibration that AppState holds. Tests read marker positions and the offset from it, and
     * they also write the offset directly, so the screen and the test always see the same object.
     */
    private Calibration calibration;

    @Before
    public void start() throws InterruptedException {
        ruler = AppStartTest.start();
        // This is read only after start() has brought the app up, so it is the Calibration that
        // the running screen uses.
        calibration = AppState.calibration();
    }

    private void tap(View view) {
        // 0.5f gives the middle of the view as the tap position. The Clear button further down
        // uses 0.95f to tap near its end instead.
        AppStartTest.tap(ruler, view, 0.5f);
    }

    /** Every label shows whole and unclipped. */
    private void assertLabelsShownWhole() {
        // Checks both marker labels and the distance label that sits between them.
        for (MarkerLabelFragment label : new MarkerLabelFragment[] {ruler.binding.markerLeft.getMarkerLabelFragment(),
                ruler.binding.markerRight.getMarkerLabelFragment(), ruler.getMarkerLabelFragment()}) {
            AppStartTest.assertLabelShownWhole(ruler, label);
        }
    }

    private static TextView mainValue(MarkerLabelFragment fragment) {
        return fragment.binding.labelMainValue;
    }

    private float pixelsPerCm() {
        // The inch reference is one inch wide in pixels, so dividing by 2.54 gives pixels per
        // centimetre. For example, a 160 px inch gives about 63 px per cm.
        return calibration.inchReference.getWidth() / 2.54f;
    }

    private static void runFrames() {
        // 60 steps of 20 ms move the looper clock forward 1.2 s. That is enough for the offset
        // animations in these tests to reach 0.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the activity's onTouchEvent at y 10, without any view hit
        // testing. Only x carries meaning here.
        ruler.onTouchEvent(MotionEvent.obtain(now, now, action, x, 10f, 0));
    }

    @Test
    public void scaleMarkersDistanceLabelAndDashLine() {
        // With the default markers the distance label reads 5.0 in cm.
        assertEquals("5.0", mainValue(ruler.getMarkerLabelFragment()).getText().toString());
        assertEquals("cm", ruler.getMarkerLabelFragment().binding.labelUnit.getText().toString());
        float leftCenter = ruler.binding.markerLeft.getX() + ruler.binding.markerLeft.getWidth() / 2f;
        float rightCenter = ruler.binding.markerRight.getX() + ruler.binding.markerRight.getWidth() / 2f;
        // The marker centres must lie 5 cm apart, measured in pixels, within half a pixel.
        assertEquals(5f * pixelsPerCm(), rightCenter - leftCenter, 0.5f);
        // The dash line has to run exactly from one marker centre to the other.
        assertEquals(leftCenter, ruler.binding.dashLineView.getStartDrawX(), 0.5f);
        assertEquals(rightCenter, ruler.binding.dashLineView.getStopDrawX(), 0.5f);
        // The left marker sits 2 cm past the ruler start, which puts the right one at 7 cm.
        assertEquals(calibration.rulerStartX() + 2f * pixelsPerCm(), leftCenter, 0.5f);
    }

    @Test
    public void draggingMarkersSnapsPerUnitAndRulerDragRules() {
        float start = calibration.rulerStartX();
        float leftCenter = ruler.binding.markerLeft.getX() + ruler.binding.markerLeft.getWidth() / 2f;
        touch(MotionEvent.ACTION_DOWN, leftCenter);
        // 3.04 cm comes to rest on 3.0 cm, so the centimetre snap drops the 0.04. With the right
        // marker still at 7 cm, the distance then reads 4.0.
        touch(MotionEvent.ACTION_MOVE, start + 3.04f * pixelsPerCm());
        touch(MotionEvent.ACTION_UP, start + 3.04f * pixelsPerCm());
        assertEquals(3.0f, calibration.leftMarkerCM, 0.0001f);
        assertEquals("4.0", mainValue(ruler.getMarkerLabelFragment()).getText().toString());

        // inches: 1/32 in steps
        AppState.app().settingsManager.unitMode = 2;
        float rightCenter = ruler.binding.markerRight.getX() + ruler.binding.markerRight.getWidth() / 2f;
        touch(MotionEvent.ACTION_DOWN, rightCenter);
        // 2.51 in is 80.32 steps of 1/32 in. This snaps to 80/32 = 2.5 in, which is stored as 2.5
        // × 2.54 = 6.35 cm.
        touch(MotionEvent.ACTION_MOVE, start + 2.51f * calibration.inchReference.getWidth());
        assertEquals(2.5f * 2.54f, calibration.rightMarkerCM, 0.0001f);
        // a label under the shop button's column stays above it
        touch(MotionEvent.ACTION_MOVE, AppStartTest.inWindow(ruler.binding.buttonShowProtractor).centerX());
        touch(MotionEvent.ACTION_UP, 0f);
        // Lets layout settle before the labels are measured.
        AppStartTest.idle();
        assertLabelsShownWhole();

        // a leftward ruler drag stays, a rightward one animates back to 0
        touch(MotionEvent.ACTION_DOWN, 900f);
        // A 100 px move to the left is kept as an offset of -100.
        touch(MotionEvent.ACTION_MOVE, 800f);
        touch(MotionEvent.ACTION_UP, 800f);
        assertEquals(-100, calibration.offset);
        touch(MotionEvent.ACTION_DOWN, 600f);
        // There is no move between down and up. The expected value below is (int) Math.pow(100,
        // 0.75), which is 100^0.75 ≈ 31.6 cut down to 31. That is where the rightward release
        // starts before the animation takes it back to 0.
        touch(MotionEvent.ACTION_UP, 800f);
        assertEquals((int) Math.pow(100, 0.75), calibration.offset);
        runFrames();
        assertEquals(0, calibration.offset);

        // double tap resets a negative offset too
        calibration.offset = -50;
        // Calls onDoubleTap on a fresh listener instead of sending two taps.
        new app.ruler.DoubleTapListener(ruler).onDoubleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        runFrames();
        assertEquals(0, calibration.offset);
    }

    @Test
    public void unitToggleCyclesBadgeAndLabels() {
        // Going from cm to Inches, the left marker at 2 cm is 0.787 in. That is 25.2 steps of
        // 1/32, so it shows as 25/32.
        tap(ruler.binding.buttonToggleUnitMode);
        assertEquals("Inches", ruler.binding.textViewUnitBadge.getText().toString());
        assertEquals("In", ruler.getMarkerLabelFragment().binding.labelUnit.getText().toString());
        assertEquals("25/32", ruler.binding.markerLeft.getMarkerLabelFragment().binding.labelSecondaryValue.getText().toString());
        assertLabelsShownWhole();
        tap(ruler.binding.buttonToggleUnitMode);
        assertEquals("In (dec)", ruler.binding.textViewUnitBadge.getText().toString());
        // In decimal inches, 5 cm / 2.54 = 1.9685 shows as 1.97, and 2 cm gives 0.787, shown as
        // 0.79.
        assertEquals("1.97", mainValue(ruler.getMarkerLabelFragment()).getText().toString());
        assertEquals("0.79", mainValue(ruler.binding.markerLeft.getMarkerLabelFragment()).getText().toString());
        assertLabelsShownWhole();
        tap(ruler.binding.buttonToggleUnitMode);
        assertEquals("CM", ruler.binding.textViewUnitBadge.getText().toString());
        // The third tap brings the cycle back to CM, which is stored as unit mode 1.
        assertEquals(1, AppState.app().settingsManager.unitMode);
    }

    @Test
    public void themeToggleRecoloursLabelsAndLinesAndTextsStayReadable() {
        // Each colour array is indexed by theme number: 0 dark, 1 inverse, 2 white.
        int[] top = {R.color.theme_dark_defaultScreenBackground_colorStart,
                R.color.theme_inverse_defaultScreenBackground_colorStart, R.color.theme_white_defaultScreenBackground_colorStart};
        int[] line = {R.color.theme_dark_dashConnectLine, R.color.theme_inverse_dashConnectLine, R.color.theme_white_dashConnectLine};
        int[] dash = {R.color.theme_dark_rulerDash, R.color.theme_inverse_rulerDash, R.color.theme_white_rulerDash};
        int[] button = {R.color.theme_dark_button, R.color.theme_inverse_button, R.color.theme_white_button};
        // from the dark theme (0) a click gives 1, then 2, then 0 again
        for (int theme : new int[] {1, 2, 0}) {
            tap(ruler.binding.buttonToggleTheme);
            // The default of -1 means the check fails if no "Theme" was saved.
            assertEquals(theme, AppState.app().settingsManager.preferences.getInt("Theme", -1));
            assertEquals(ruler.getColor(dash[theme]), AppState.colorTheme().rulerDashColor);
            assertEquals(ruler.getColor(top[theme]), ruler.binding.gradientView.getColorGradientTop());
            // Uses the colour each view actually draws, as RPMainScreenActivityTest.drawn reads
            // it, not a colour property.
            assertEquals(ruler.getColor(line[theme]), RPMainScreenActivityTest.drawn(ruler.binding.firstMarkerLine));
            assertEquals(ruler.getColor(line[theme]), RPMainScreenActivityTest.drawn(ruler.binding.secondMarkerLine));
            assertEquals(ruler.getColor(button[theme]), RPMainScreenActivityTest.drawn(ruler.binding.buttonToggleTheme));
            List<TextView> texts = new ArrayList<>(List.of(ruler.binding.textViewUnitBadge, ruler.binding.textViewListBadge));
            for (RPMarker marker : new RPMarker[] {ruler.binding.markerLeft, ruler.binding.markerRight}) {
                binding.MarkerLabelFragmentBinding label = marker.getMarkerLabelFragment().binding;
                // Marker values use the ruler dash colour, while the distance uses the line
                // colour.
                assertEquals(ruler.getColor(dash[theme]), label.labelMainValue.getCurrentTextColor());
                texts.addAll(List.of(label.labelMainValue, label.labelUnit));
            }
            // the distance is in the colour of the line between the markers
            assertEquals(ruler.getColor(line[theme]), mainValue(ruler.getMarkerLabelFragment()).getCurrentTextColor());
            texts.addAll(List.of(mainValue(ruler.getMarkerLabelFragment()), ruler.getMarkerLabelFragment().binding.labelUnit));
            for (TextView text : texts) {
                for (int screen : new int[] {ruler.binding.gradientView.getColorGradientTop(), ruler.binding.gradientView.getColorGradientBottom()}) {
                    // Every text must have a contrast ratio above 4.5 against both ends of the
                    // background gradient, so it stays readable at any height.
                    assertTrue(text.getText() + " in theme " + theme, ColorUtils.calculateContrast(text.getCurrentTextColor(), screen) > 4.5);
                }
            }
        }
    }

    @Test
    public void calibrationOverlayStepsResetsAndCloses() {
        tap(ruler.binding.buttonMenu);
        // The second popup item opens the calibration overlay.
        tap(ruler.getPopupFragment().binding.secondItem);
        assertEquals(View.VISIBLE, ruler.binding.calibrationOverlay.getVisibility());
        for (Button button : new Button[] {ruler.binding.buttonCalibrateMinus, ruler.binding.buttonCalibrateReset,
                ruler.binding.buttonCalibratePlus, ruler.binding.buttonCloseCalibration}) {
            // Each calibration button's label must fit on one line.
            assertEquals(1, button.getLineCount());
        }
        float before = calibration.inchReference.getWidth();
        tap(ruler.binding.buttonCalibrateMinus);
        // One Minus tap lowers the saved factor from 1 to 0.995, and the inch reference shrinks by
        // the same factor.
        assertEquals(0.995f, AppState.app().settingsManager.preferences.getFloat("calibrationFactor", 0f), 1e-6f);
        assertEquals(before * 0.995f, calibration.inchReference.getWidth(), 0.01f);
        tap(ruler.binding.buttonCalibratePlus);
        // The factor goes 0.995 → 1.000 → 1.005, so steps build on the current value.
        tap(ruler.binding.buttonCalibratePlus);
        assertEquals(1.005f, AppState.app().settingsManager.preferences.getFloat("calibrationFactor", 0f), 1e-6f);
        tap(ruler.binding.buttonCalibrateReset);
        // The tolerance is zero, so Reset must store exactly 1.
        assertEquals(1f, AppState.app().settingsManager.preferences.getFloat("calibrationFactor", 0f), 0f);
        tap(ruler.binding.buttonCloseCalibration);
        assertEquals(View.GONE, ruler.binding.calibrationOverlay.getVisibility());
    }

    @Test
    public void copyAndStoreThenTheListShowsClearsAndCloses() {
        tap(ruler.binding.buttonCopyAndStore);
        ClipboardManager clipboard = (ClipboardManager) ruler.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the value followed by its unit.
        assertEquals("5.0 cm", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, AppState.app().settingsManager.measurements.size());
        assertEquals("1", ruler.binding.textViewListBadge.getText().toString());

        // a row's date is when its measurement was stored
        TimedValue first = (TimedValue) AppState.app().settingsManager.measurements.get(0);
        // Moves the first measurement back by one day (86,400,000 ms). Its row date then differs
        // from the second one, so the row must take it from its own measurement.
        first.timestamp -= 86400000L;
        tap(ruler.binding.buttonCopyAndStore);
        tap(ruler.binding.buttonMeasurementList);
        MeasurementFragment list = ruler.getMeasurementFragment();
        assertNotNull(list);
        // The bottom menu hides while the list is open.
        assertEquals(View.GONE, ruler.binding.bottomMenuLinearLayout.getVisibility());
        RecyclerView rows = (RecyclerView) list.binding.list;
        assertEquals(2, rows.getAdapter().getItemCount());
        // The total adds up the two stored 5.0 cm measurements.
        assertEquals("10.0 cm", ((TextView) list.binding.labelTotal).getText().toString());
        TextView firstRow = rows.getChildAt(0).findViewById(R.id.labelMain);
        assertEquals("5.0 cm", firstRow.getText().toString());
        // The expected date uses the same pattern and default locale that the row is checked
        // against.
        assertEquals(new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault()).format(new Date(first.timestamp)),
                ((TextView) rows.getChildAt(0).findViewById(R.id.labelDate)).getText().toString());

        // the list's Clear, tapped near its end, where the shop button lies below the open list
        AppStartTest.tap(ruler, (View) list.binding.buttonClear, 0.95f);
        assertTrue(AppState.app().settingsManager.measurements.isEmpty());
        // Clear also closes the list and brings back the bottom menu.
        assertNull(ruler.getMeasurementFragment());
        assertEquals(View.VISIBLE, ruler.binding.bottomMenuLinearLayout.getVisibility());
    }

    @Test
    public void popupMenuOpensHelpVideoCalibrationAndShare() {
        ruler.binding.buttonMenu.performClick();
        // Runs the pending fragment transaction so the popup is attached before it is read.
        ruler.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(ruler.getPopupFragment());
        ruler.getPopupFragment().binding.firstItem.performClick();
        // The first item starts a VIEW intent for a video page.
        Intent video = shadowOf(ruler).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getData().toString().startsWith("https://www.youtube.com/"));
        // Choosing an item closes the popup.
        assertNull(ruler.getPopupFragment());

        ruler.binding.buttonMenu.performClick();
        ruler.getSupportFragmentManager().executePendingTransactions();
        ruler.getPopupFragment().binding.secondItem.performClick();
        assertEquals(View.VISIBLE, ruler.binding.calibrationOverlay.getVisibility());

        ruler.binding.buttonMenu.performClick();
        ruler.getSupportFragmentManager().executePendingTransactions();
        ruler.getPopupFragment().binding.thirdItem.performClick();
        // The third item shares through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(ruler).getNextStartedActivity().getAction());
    }

    @Test
    public void shareSendsTheAppLinkThroughAChooser() {
        ruler.binding.buttonShare.performClick();
        Intent chooser = shadowOf(ruler).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end with the app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.valnolix.ruler"));
        // Share logs a SELECT_CONTENT event to Firebase Analytics with this content name.
        FirebaseAnalytics.LoggedEvent event = FirebaseAnalytics.getInstance(ruler).getLoggedEvents().get(0);
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, event.name);
        assertEquals("Share App Link", event.params.getString(FirebaseAnalytics.Param.CONTENT));
    }

    @Test
    public void rotationGridYawResetAndFadeByTilt() {
        // the first reading is the zero, even one taken with the phone turned
        float[] quarterTurn = {0f, 0f, (float) Math.sin(Math.toRadians(45))};
        for (int i = 0; i < 60; i++) {
            AppStartTest.sense(Sensor.TYPE_ROTATION_VECTOR, quarterTurn);
        }
        assertEquals("000.0°", ruler.binding.labelYaw.getText().toString());
        for (int i = 0; i < 60; i++) {
            AppStartTest.sense(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0f);
        }
        // Going back to no rotation is a quarter turn the other way. The grid and the label show
        // it as 270 rather than -90.
        assertEquals(270f, ruler.binding.rotationGridOverlay.getRotation(), 0.1f);
        assertEquals("270.0°", ruler.binding.labelYaw.getText().toString());

        tap(ruler.binding.buttonResetYaw);
        // After Reset, the next reading becomes the new zero.
        AppStartTest.sense(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0f);
        assertEquals("000.0°", ruler.binding.labelYaw.getText().toString());

        for (int i = 0; i < 60; i++) {
            // Gravity along z is 0.7 g. The grid's alpha is expected to follow 0.7^6 ≈ 0.118
            // within 0.025, and the yaw label fades to 0.2 or below.
            AppStartTest.sense(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f * 0.7f);
        }
        assertEquals(Math.pow(0.7, 6), ruler.binding.rotationGridOverlay.getAlpha(), 0.025);
        assertFalse(ruler.binding.labelYaw.getAlpha() > 0.2f);

        // leaving the screen stops the sensors, coming back starts them again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(ruler);
        // Pause must unregister every sensor listener, and Resume registers the activity again.
        assertTrue(shadowOf(AppStartTest.sensorManager()).getListeners().isEmpty());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(ruler);
        assertTrue(shadowOf(AppStartTest.sensorManager()).hasListener(ruler));
    }

    @Test
    public void noYawControlsWithoutARotationSensor() {
        SensorManager sensors = AppStartTest.sensorManager();
        // The sensor is removed before a new activity is built, so that activity never finds one.
        shadowOf(sensors).removeSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
        ActivityRuler bare = Robolectric.buildActivity(ActivityRuler.class).setup().get();
        for (View yaw : new View[] {bare.binding.rotationGridOverlay, bare.binding.labelYaw, bare.binding.buttonResetYaw}) {
            assertEquals(View.GONE, yaw.getVisibility());
        }
    }
}
