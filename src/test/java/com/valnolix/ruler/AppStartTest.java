package com.valnolix.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnolix.ruler.applicationLayer.MFApplication;
import com.valnolix.ruler.applicationLayer.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host does (the Application, then the launcher activity), prints the texts
 * shown and writes a picture of the screen to target/ruler-screen.png, then pictures after one, two
 * and three Theme clicks (target/ruler-screen-theme1.png ...).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class AppStartTest {
    /**
     * Opens the launcher activity and lets its own timer place the markers. Android attaches the
     * window as the activity resumes, so the first layout comes before that timer (100 ms after
     * onResume); attaching it before onResume keeps that order however slow the first start is.
     */
    static ActivityRuler start() throws InterruptedException {
        // Frames (the ruler's dash-line loop re-posts itself) run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        addPhoneSensors();
        ActivityController<ActivityRuler> controller = Robolectric.buildActivity(ActivityRuler.class);
        ActivityRuler ruler = controller.create().start().postCreate(null).visible().resume().topActivityResumed(true).get();
        idle();
        Thread.sleep(300);
        idle(); // the placement
        idle(); // and the frame that lays it out
        return ruler;
    }

    /** A phone's rotation-vector sensor and accelerometer (Robolectric's device has none). */
    static void addPhoneSensors() {
        for (int type : new int[] {Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_ACCELEROMETER}) {
            shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(type));
        }
    }

    static SensorManager sensorManager() {
        return RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    /** A reading of the phone's sensor of that type, sent to the listeners a screen registered. */
    static void sense(int type, float... values) {
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager().getDefaultSensor(type)).setValues(values).build());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A tap through the window on a view that is shown, at fractionX of its width. */
    static void tap(ActivityRuler ruler, View view, float fractionX) {
        idle();
        assertTrue(view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ruler.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() * fractionX, at[1] + view.getHeight() / 2f, 0));
        }
        // frame by frame: the theme's colours fade in over 400 ms
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Where a view lies in the window. */
    static Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Each shown text of a label lies whole on the screen, on one line, and nothing shown covers it. */
    static void assertLabelShownWhole(ActivityRuler ruler, MarkerLabelFragment label) {
        View root = ruler.getWindow().getDecorView();
        for (TextView text : new TextView[] {label.binding.labelMainValue, label.binding.labelSecondaryValue, label.binding.labelUnit}) {
            if (!text.isShown() || text.length() == 0) {
                continue;
            }
            Rect box = inWindow(text);
            Rect parent = inWindow((View) text.getParent());
            assertTrue(text.getText() + " clipped", parent.contains(box) && new Rect(0, 0, root.getWidth(), root.getHeight()).contains(box));
            assertEquals(1, text.getLineCount());
            for (View over : new View[] {ruler.binding.buttonShowProtractor, ruler.binding.textViewUnitBadge, ruler.binding.textViewListBadge}) {
                assertFalse(text.getText() + " covered", over.isShown() && Rect.intersects(box, inWindow(over)));
            }
        }
    }

    @Test
    public void appStartsOnTheRulerWithItsMarkers() throws Exception {
        ActivityRuler ruler = start();
        assertNotNull(MFApplication.instance);
        View root = ruler.getWindow().getDecorView();

        assertEquals(View.VISIBLE, ruler.binding.rulerView.getVisibility());
        assertTrue(ruler.binding.rulerView.getWidth() > 0);
        assertEquals(2f, ruler.binding.markerLeft.getPhysicalValueCM(), 0.001f);
        assertEquals(7f, ruler.binding.markerRight.getPhysicalValueCM(), 0.001f);
        // the timer placed each marker's centre on its value
        app.ruler.Calibration calibration = AppState.calibration();
        float leftCenter = ruler.binding.markerLeft.getX() + ruler.binding.markerLeft.getWidth() / 2f;
        assertEquals(calibration.rulerStartX() + 2f * calibration.inchReference.getWidth() / 2.54f, leftCenter, 0.5f);
        assertTrue(ruler.binding.markerRight.getX() > ruler.binding.markerLeft.getX());
        assertEquals("CM", ruler.binding.textViewUnitBadge.getText().toString());
        for (MarkerLabelFragment label : new MarkerLabelFragment[] {ruler.binding.markerLeft.getMarkerLabelFragment(),
                ruler.binding.markerRight.getMarkerLabelFragment(), ruler.getMarkerLabelFragment()}) {
            assertLabelShownWhole(ruler, label);
        }

        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Texts shown:" + texts);
        picture(root, "target/ruler-screen.png");
        // and after one, two and three Theme clicks
        for (int clicks = 1; clicks <= 3; clicks++) {
            tap(ruler, ruler.binding.buttonToggleTheme, 0.5f);
            picture(root, "target/ruler-screen-theme" + clicks + ".png");
        }
    }

    private static void picture(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }

    static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
