/*
 * Robolectric tests of RPMainScreenActivity at 1080×1920 with native graphics. Each test pauses
 * frames, adds a phone's sensors and starts the screen by explicit intent, then waits for the
 * screen's timer to place the markers. The tests drive the screen with touches dispatched through
 * the window and check the shared AppState calibration, labels, clipboard, started intents, theme
 * colours, sensor listeners and the banner. Helpers read a marker's label, tap a view at a
 * fraction of its width and draw a view's background into one pixel to read its colour.
 */
package com.valnolix.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.graphics.ColorUtils;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.valnolix.ruler.applicationLayer.AppState;

import app.ruler.Calibration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The second version of the main screen, started by an explicit intent (nothing in the app leads to it). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class RPMainScreenActivityTest {
    /**
     * Reassigned by firstStartThemeFromNightModeOnlyOnce when it starts a second screen within the
     * same test.
     */
    private RPMainScreenActivity screen;
    /**
     * The app-wide calibration from AppState, read after the screen starts; tests read marker
     * values, the offset and the inch width from it, and one test writes the offset directly.
     */
    private Calibration calibration;

    /**
     * Pauses no frames and adds no sensors itself; setUp does both once, and a second call within
     * a test finds them already in place.
     */
    private static RPMainScreenActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RPMainScreenActivity.class);
        // the window is attached before onResume, so its first layout comes before the screen's timer
        RPMainScreenActivity activity = Robolectric.buildActivity(RPMainScreenActivity.class, intent)
                .create().start().postCreate(null).visible().resume().topActivityResumed(true).get();
        idle(); // the first frame lays out the window
        return activity;
    }

    /**
     * The order matters: frames are paused and sensors added before the activity is created, so
     * the screen finds a rotation sensor; markers are read only after the sleep and idle.
     */
    @Before
    public void setUp() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        AppStartTest.addPhoneSensors();
        screen = start();
        calibration = AppState.calibration();
        // the screen's timer places the markers 100 ms after onResume, once the window is laid out
        Thread.sleep(300);
        // The sleep lets the 100 ms timer expire in real time; the idle then runs the main-looper
        // work that follows, including the layout of the placed markers.
        idle();
    }

    /**
     * The screen's distance label, the right marker's value minus the left's: with markers at 2
     * and 7 cm it reads "5.0".
     */
    private String mainValue() {
        return screen.getMarkerLabelFragment().binding.labelMainValue.getText().toString();
    }

    /**
     * The inch reference's width is one inch in pixels, so dividing by 2.54 gives pixels per
     * centimetre; the marker positions below are checked with it.
     */
    private float pixelsPerCm() {
        return calibration.inchReference.getWidth() / 2.54f;
    }

    /** What a marker's label shows: value, unit and, where shown, the fraction. */
    private static String label(RPMarker marker) {
        binding.MarkerLabelFragmentBinding label = marker.getMarkerLabelFragment().binding;
        assertTrue(label.labelMainValue.isShown());
        // Yields, for example, "7.0 cm" in centimetres or "2 In 3/4" in inches, where the fraction
        // text is shown.
        return label.labelMainValue.getText() + " " + label.labelUnit.getText()
                + (label.labelSecondaryValue.isShown() ? " " + label.labelSecondaryValue.getText() : "");
    }

    private static int theme() {
        // The stored theme index, or -1 when none is stored; the tests see 0, 1 and 2 as the
        // toggle cycles.
        return AppState.app().settingsManager.preferences.getInt("Theme", -1);
    }

    /** The colour a view's background draws at its middle. */
    static int drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by minus half the size puts the background's centre on the single pixel: a
        // 200×100 view is drawn offset by (−100, −50).
        canvas.translate(-view.getWidth() / 2f, -view.getHeight() / 2f);
        view.getBackground().setBounds(0, 0, view.getWidth(), view.getHeight()); // as the view's own drawing sets them
        view.getBackground().draw(canvas);
        // An ARGB int, compared directly with getColor of the expected colour resource.
        return bitmap.getPixel(0, 0);
    }

    /** A touch through the window, as a finger gives it. */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime; the last argument is the meta
        // state, here none.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void touch(int action, float x) {
        // Fixes y at 10 px so the drag and double-tap tests vary only x.
        touch(action, x, 10f);
    }

    /** A tap through the window on a view that is shown, at fractionX of its width, half its height. */
    private void tap(View view, float fractionX) {
        // Idling before reading the location lets pending layout finish; idling after runs
        // whatever the click posted.
        idle();
        assertTrue(view.isShown());
        int[] at = new int[2];
        // Window coordinates, as the decor view's dispatchTouchEvent takes them.
        view.getLocationInWindow(at);
        touch(MotionEvent.ACTION_DOWN, at[0] + view.getWidth() * fractionX, at[1] + view.getHeight() / 2f);
        touch(MotionEvent.ACTION_UP, at[0] + view.getWidth() * fractionX, at[1] + view.getHeight() / 2f);
        idle();
    }

    private void tap(View view) {
        tap(view, 0.5f);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void rulerMarkersDraggingAndDoubleTap() {
        // The markers start at 2 and 7 cm, so the distance reads 7 − 2 = 5.0.
        assertEquals("5.0", mainValue());
        assertEquals("2.0 cm", label(screen.binding.markerLeft));
        assertEquals("7.0 cm", label(screen.binding.markerRight));
        float leftCenter = screen.binding.markerLeft.getX() + screen.binding.markerLeft.getWidth() / 2f;
        // The left marker's centre sits at rulerStartX + 2 × pixelsPerCm within half a pixel, and
        // the dash line starts at that centre.
        assertEquals(calibration.rulerStartX() + 2f * pixelsPerCm(), leftCenter, 0.5f);
        assertEquals(leftCenter, screen.binding.dashLineView.getStartDrawX(), 0.5f);

        touch(MotionEvent.ACTION_DOWN, leftCenter);
        // Dragged to 3.04 cm, the marker settles at 3.0, and the distance drops to 7 − 3 = 4.0.
        touch(MotionEvent.ACTION_MOVE, calibration.rulerStartX() + 3.04f * pixelsPerCm());
        touch(MotionEvent.ACTION_UP, 0f);
        // The release at x = 0 leaves the marker at 3.0, so the value set during the move is the
        // one kept.
        assertEquals(3.0f, calibration.leftMarkerCM, 0.0001f);
        assertEquals("3.0 cm", label(screen.binding.markerLeft));
        assertEquals("4.0", mainValue());

        // this screen's ruler moves left only: a rightward drag is held at 0
        touch(MotionEvent.ACTION_DOWN, 900f);
        touch(MotionEvent.ACTION_UP, 800f);
        // A press at 900 and release at 800 is a 100 px leftward drag, stored as offset −100.
        assertEquals(-100, calibration.offset);
        touch(MotionEvent.ACTION_DOWN, 100f);
        touch(MotionEvent.ACTION_UP, 600f);
        // From −100, a 500 px rightward drag would reach +400; the offset is held at 0 instead.
        assertEquals(0, calibration.offset);

        // a double tap puts the ruler back at its start
        calibration.offset = -50;
        touch(MotionEvent.ACTION_DOWN, 500f);
        touch(MotionEvent.ACTION_UP, 500f);
        idle();
        // The second press at the same point, after one idle, already resets the offset before any
        // release.
        touch(MotionEvent.ACTION_DOWN, 500f);
        assertEquals(0, calibration.offset);
    }

    @Test
    public void buttonsHelpShareListDimCalibrationOverlay() {
        tap(screen.binding.buttonShowHelp);
        // Help starts a view intent; only its action and the start of its web address are checked.
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getData().toString().startsWith("https://www.youtube.com/"));

        tap(screen.binding.buttonShare);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());

        tap(screen.binding.buttonShowCalibration);
        assertEquals(View.VISIBLE, screen.binding.calibrationOverlay.getVisibility());
        float before = calibration.inchReference.getWidth();
        tap(screen.binding.buttonCalibrateMinus);
        // One minus step scales the inch width by 0.995.
        assertEquals(before * 0.995f, calibration.inchReference.getWidth(), 0.01f);
        tap(screen.binding.buttonCalibratePlus);
        tap(screen.binding.buttonCalibratePlus);
        // Minus once and plus twice leaves a stored factor of 1.005 within 1e-6, so each step adds
        // or subtracts 0.005; multiplying would give about 1.00497.
        assertEquals(1.005f, AppState.app().settingsManager.preferences.getFloat("calibrationFactor", 0f), 1e-6f);
        tap(screen.binding.buttonCalibrateReset);
        // Reset brings the inch width back to its value before any step.
        assertEquals(before, calibration.inchReference.getWidth(), 0.01f);
        tap(screen.binding.buttonShowCalibration);
        assertEquals(View.GONE, screen.binding.calibrationOverlay.getVisibility());

        // Copying first stores a measurement, which makes the list button visible, so the next tap
        // can open the list.
        tap(screen.binding.buttonCopyAndStore);
        tap(screen.binding.buttonMeasurementList);
        assertNotNull(screen.getMeasurementFragment());
        assertEquals(View.VISIBLE, screen.binding.dimView.getVisibility());
        // While the list is open the dim view shows and the bottom menu is hidden; tapping the dim
        // view closes the list and brings the menu back.
        assertEquals(View.GONE, screen.binding.bottomMenuLinearLayout.getVisibility());
        tap(screen.binding.dimView);
        assertNull(screen.getMeasurementFragment());
        assertEquals(View.VISIBLE, screen.binding.bottomMenuLinearLayout.getVisibility());

        // the list's own Close, tapped near its start (where the shop button used to lie over it)
        tap(screen.binding.buttonMeasurementList);
        // Tapped at 5 % of its width, Close must close the list and start no activity.
        tap(screen.getMeasurementFragment().binding.buttonClose, 0.05f);
        assertNull(screen.getMeasurementFragment());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void buttonsUnitLabelsCopyAndShop() {
        tap(screen.binding.buttonToggleUnitMode);
        assertEquals("Inches", screen.binding.textViewUnitBadge.getText().toString());
        // The unit toggle cycles centimetres, fractional inches, decimal inches: 7 cm / 2.54 =
        // 2.756 in, shown as "2 In 3/4" here and "2.76 In" next.
        assertEquals("2 In 3/4", label(screen.binding.markerRight));
        assertEquals(View.VISIBLE, screen.getMarkerLabelFragment().binding.labelSecondaryValue.getVisibility());
        tap(screen.binding.buttonToggleUnitMode);
        assertEquals("2.76 In", label(screen.binding.markerRight));
        tap(screen.binding.buttonToggleUnitMode);
        assertEquals("CM", screen.binding.textViewUnitBadge.getText().toString());
        assertEquals("7.0 cm", label(screen.binding.markerRight));

        tap(screen.binding.buttonCopyAndStore);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the distance with its unit on the clipboard and stores one measurement.
        assertEquals("5.0 cm", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, AppState.app().settingsManager.measurements.size());
        assertEquals(View.VISIBLE, screen.binding.buttonMeasurementList.getVisibility());

        tap(screen.binding.buttonShowProtractor);
        assertNotNull(AppState.interstitialHolder().interstitialAd);
        // The protractor button loads an interstitial and starts ActivityShop for a result.
        ShadowActivity.IntentForResult shop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivityShop.class.getName(), shop.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(shop.intent, 0, null);
        idle();
        // Returning result code 0 with no data from the shop leaves no interstitial held.
        assertNull(AppState.interstitialHolder().interstitialAd);
    }

    @Test
    public void themeToggleFromEachThemeRecoloursBackgroundLinesLabelsAndButtons() {
        // Every colour array is indexed by theme number: 0 dark, 1 inverse, 2 white.
        int[] background = {R.color.theme_dark_defaultScreenBackground_colorStart,
                R.color.theme_inverse_defaultScreenBackground_colorStart, R.color.theme_white_defaultScreenBackground_colorStart};
        int[] line = {R.color.theme_dark_dashConnectLine, R.color.theme_inverse_dashConnectLine, R.color.theme_white_dashConnectLine};
        int[] button = {R.color.theme_dark_button, R.color.theme_inverse_button, R.color.theme_white_button};
        int[] dash = {R.color.theme_dark_rulerDash, R.color.theme_inverse_rulerDash, R.color.theme_white_rulerDash};
        // the first start picked the white theme (2) from the light system mode; the cycle goes on 0, 1, 2
        assertEquals(2, theme());
        // The ruler dash colour serves as the label text colour and the dash-line colour as the
        // highlight.
        assertLabelColours(dash[2], line[2]);
        for (int next = 0; next < 3; next++) {
            tap(screen.binding.buttonToggleTheme);
            assertEquals(next, theme());
            assertEquals(screen.getColor(dash[next]), AppState.colorTheme().rulerDashColor);
            int screenColour = drawn(screen.binding.root);
            // The root background's centre pixel must equal the theme's start colour.
            assertEquals(screen.getColor(background[next]), screenColour);
            // Each marker's first child draws in the dash-line colour.
            assertEquals(screen.getColor(line[next]), drawn(screen.binding.markerLeft.getChildAt(0)));
            assertEquals(screen.getColor(line[next]), drawn(screen.binding.markerRight.getChildAt(0)));
            // The yaw label's text must contrast with the background by more than 4.5 to 1.
            assertTrue(ColorUtils.calculateContrast(screen.binding.labelYaw.getCurrentTextColor(), screenColour) > 4.5);
            assertLabelColours(dash[next], line[next]);
            for (Button shown : new Button[] {screen.binding.buttonToggleTheme, screen.binding.buttonShare, screen.binding.buttonResetYaw}) {
                assertEquals(screen.getColor(button[next]), drawn(shown));
                // Each button's text must contrast with its drawn background by more than 4.5 to
                // 1.
                assertTrue(ColorUtils.calculateContrast(shown.getCurrentTextColor(), drawn(shown)) > 4.5);
            }
        }
    }

    /** The marker labels and the distance's unit in the theme's text colour, the distance and the badge highlighted. */
    private void assertLabelColours(int text, int highlight) {
        for (MarkerLabelFragment label : new MarkerLabelFragment[] {screen.binding.markerLeft.getMarkerLabelFragment(),
                screen.binding.markerRight.getMarkerLabelFragment(), screen.getMarkerLabelFragment()}) {
            // The unit text of both marker labels and of the distance label takes the theme's text
            // colour.
            assertEquals(screen.getColor(text), label.binding.labelUnit.getCurrentTextColor());
        }
        assertEquals(screen.getColor(text), screen.binding.markerRight.getMarkerLabelFragment().binding.labelMainValue.getCurrentTextColor());
        // The distance value and the unit badge take the highlight colour, while the right
        // marker's value keeps the text colour.
        assertEquals(screen.getColor(highlight), screen.getMarkerLabelFragment().binding.labelMainValue.getCurrentTextColor());
        assertEquals(screen.getColor(highlight), screen.binding.textViewUnitBadge.getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "+night")
    public void firstStartThemeFromNightModeOnlyOnce() throws InterruptedException {
        // Under the night qualifier the first start picks theme 0, the dark theme.
        assertEquals(0, theme());
        tap(screen.binding.buttonToggleTheme);
        // a new screen (rotation, next start) keeps the chosen theme
        screen = start();
        // The new screen keeps theme 1 from the toggle and does not pick again from night mode.
        assertEquals(1, theme());
        assertEquals(screen.getColor(R.color.theme_inverse_defaultScreenBackground_colorStart), drawn(screen.binding.root));
        // its labels and the yaw in that theme's colours, once the timer has placed the markers
        Thread.sleep(300);
        idle();
        assertLabelColours(R.color.theme_inverse_rulerDash, R.color.theme_inverse_dashConnectLine);
        // The yaw label takes the inverse theme's rotation-grid colour.
        assertEquals(screen.getColor(R.color.theme_inverse_rotationGrid), screen.binding.labelYaw.getCurrentTextColor());
    }

    @Test
    public void yawFromRotationSensorAndResetButton() {
        // the first reading is the zero, even one taken with the phone turned
        float[] quarterTurn = {0f, 0f, (float) Math.sin(Math.toRadians(45))};
        for (int i = 0; i < 60; i++) {
            AppStartTest.sense(Sensor.TYPE_ROTATION_VECTOR, quarterTurn);
        }
        assertEquals("000.0°", screen.binding.labelYaw.getText().toString());
        for (int i = 0; i < 60; i++) {
            AppStartTest.sense(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0f);
        }
        // Back at no turn after a 90° zero, the yaw is −90°, shown in 0 to 360 as 270.0° with the
        // grid turned the same.
        assertEquals("270.0°", screen.binding.labelYaw.getText().toString());
        assertEquals(270f, screen.binding.rotationGridOverlay.getRotation(), 0.1f);

        tap(screen.binding.buttonResetYaw);
        AppStartTest.sense(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0f);
        // Reset makes the current reading the new zero.
        assertEquals("000.0°", screen.binding.labelYaw.getText().toString());

        // leaving the screen stops the sensors, coming back starts them again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        // Pausing removes every sensor listener; resuming registers the screen again.
        assertTrue(shadowOf(AppStartTest.sensorManager()).getListeners().isEmpty());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertTrue(shadowOf(AppStartTest.sensorManager()).hasListener(screen));

        // with no rotation sensor there is no yaw to show
        SensorManager sensors = AppStartTest.sensorManager();
        // The default rotation sensor is removed before a new screen is built, so that screen
        // finds none and hides all three yaw views.
        shadowOf(sensors).removeSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
        RPMainScreenActivity bare = Robolectric.buildActivity(RPMainScreenActivity.class).setup().get();
        for (View yaw : new View[] {bare.binding.rotationGridOverlay, bare.binding.labelYaw, bare.binding.buttonResetYaw}) {
            assertEquals(View.GONE, yaw.getVisibility());
        }
    }

    @Test
    public void bannerOnlyAfterConsentAndNotWhenPremium() {
        idle();
        // Before any consent update, an economy update adds no banner.
        screen.onEconomyStatusUpdated();
        assertEquals(0, screen.binding.adViewContainer.getChildCount());

        // the consent-info update (run by the ruler screen's consent check) lets ads be requested
        ConsentInformation consent = (ConsentInformation) l4.c_2.a(screen).h.g();
        consent.b.update(screen, new ConsentRequestParameters(), error -> { }, error -> { });
        screen.onEconomyStatusUpdated();
        // After the consent update, one ad view is added with a BannerAdListener.
        assertEquals(1, screen.binding.adViewContainer.getChildCount());
        assertTrue(screen.getAdView().getAdListener() instanceof ads.BannerAdListener);

        screen.resetAdView();
        AppState.app().settingsManager.preferences.edit().putString("FullVersionSKU", "com.valnolix.ruler.noads").commit();
        // Once a full-version SKU is stored, neither an economy update nor a direct load adds a
        // banner.
        screen.onEconomyStatusUpdated();
        screen.loadBannerAd(null);
        assertEquals(0, screen.binding.adViewContainer.getChildCount());
    }
}
