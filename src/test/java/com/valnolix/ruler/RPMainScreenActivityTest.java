package com.valnolix.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ruler.Calibration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

/** The second version of the main screen, started by an explicit intent (nothing in the app leads to it). */
@RunWith(RobolectricTestRunner.class)
public class RPMainScreenActivityTest {
    private RPMainScreenActivity screen;
    private Calibration calibration;

    private static RPMainScreenActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RPMainScreenActivity.class);
        RPMainScreenActivity activity = Robolectric.buildActivity(RPMainScreenActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        screen = start();
        calibration = l3.a_2.l();
        screen.positionMarkers(calibration.offset);
    }

    private String mainValue() {
        return screen.getMarkerLabelFragment().binding.labelMainValue.getText().toString();
    }

    private float pixelsPerCm() {
        return calibration.inchReference.getWidth() / 2.54f;
    }

    private void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        screen.onTouchEvent(MotionEvent.obtain(now, now, action, x, 10f, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rulerMarkersDraggingAndDoubleTap() {
        assertEquals("5.0", mainValue());
        float leftCenter = screen.binding.markerLeft.getX() + screen.binding.markerLeft.getWidth() / 2f;
        assertEquals(calibration.rulerStartX() + 2f * pixelsPerCm(), leftCenter, 0.5f);
        assertEquals(leftCenter, screen.binding.dashLineView.getStartDrawX(), 0.5f);

        touch(MotionEvent.ACTION_DOWN, leftCenter);
        touch(MotionEvent.ACTION_MOVE, calibration.rulerStartX() + 3.04f * pixelsPerCm());
        touch(MotionEvent.ACTION_UP, 0f);
        assertEquals(3.0f, calibration.leftMarkerCM, 0.0001f);
        assertEquals("4.0", mainValue());

        // this screen's ruler moves left only: a rightward drag is held at 0
        touch(MotionEvent.ACTION_DOWN, 900f);
        touch(MotionEvent.ACTION_UP, 800f);
        assertEquals(-100, calibration.offset);
        touch(MotionEvent.ACTION_DOWN, 100f);
        touch(MotionEvent.ACTION_UP, 600f);
        assertEquals(0, calibration.offset);

        calibration.offset = -50;
        new mainscreen.RPGestureDetector(screen).onDoubleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        assertEquals(0, calibration.offset);
    }

    @Test
    public void buttonsHelpShareListDimCalibrationOverlay() {
        screen.binding.buttonShowHelp.performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getData().toString().startsWith("https://www.youtube.com/"));

        screen.binding.buttonShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());

        screen.binding.buttonShowCalibration.performClick();
        assertEquals(View.VISIBLE, screen.binding.calibrationOverlay.getVisibility());
        float before = calibration.inchReference.getWidth();
        screen.binding.buttonCalibrateMinus.performClick();
        assertEquals(before * 0.995f, calibration.inchReference.getWidth(), 0.01f);
        screen.binding.buttonCalibratePlus.performClick();
        screen.binding.buttonCalibratePlus.performClick();
        assertEquals(1.005f, l3.a_2.k().settingsManager.preferences.getFloat("calibrationFactor", 0f), 1e-6f);
        screen.binding.buttonCalibrateReset.performClick();
        assertEquals(before, calibration.inchReference.getWidth(), 0.01f);
        screen.binding.buttonShowCalibration.performClick();
        assertEquals(View.GONE, screen.binding.calibrationOverlay.getVisibility());

        screen.binding.buttonMeasurementList.performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        MeasurementFragment list = screen.getMeasurementFragment();
        assertNotNull(list);
        assertEquals(View.VISIBLE, screen.binding.dimView.getVisibility());
        assertEquals(View.GONE, screen.binding.bottomMenuLinearLayout.getVisibility());
        screen.binding.dimView.performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNull(screen.getMeasurementFragment());
        assertEquals(View.VISIBLE, screen.binding.bottomMenuLinearLayout.getVisibility());

        // the list's own close button reports back to this screen
        screen.binding.buttonMeasurementList.performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        screen.getMeasurementFragment().binding.y.performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNull(screen.getMeasurementFragment());
    }

    @Test
    public void buttonsUnitCopyThemeAndShop() {
        screen.binding.buttonToggleUnitMode.performClick();
        assertEquals("Inches", screen.binding.textViewUnitBadge.getText().toString());
        assertEquals(View.VISIBLE, screen.getMarkerLabelFragment().binding.labelSecondaryValue.getVisibility());
        screen.binding.buttonToggleUnitMode.performClick();
        screen.binding.buttonToggleUnitMode.performClick();
        assertEquals("CM", screen.binding.textViewUnitBadge.getText().toString());

        screen.binding.buttonCopyAndStore.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5.0 cm", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, l3.a_2.k().settingsManager.measurements.size());
        assertEquals(View.VISIBLE, screen.binding.buttonMeasurementList.getVisibility());

        // the first start picked the white theme (2) from the light system mode; the cycle goes on to 0
        screen.binding.buttonToggleTheme.performClick();
        assertEquals(0, l3.a_2.k().settingsManager.preferences.getInt("Theme", -1));
        assertEquals(screen.getColor(R.color.theme_dark_rulerDash), k3.j_2.k().rulerDashColor);
        screen.binding.buttonToggleTheme.performClick();
        assertEquals(screen.getColor(R.color.theme_inverse_rulerDash), k3.j_2.k().rulerDashColor);

        idle();
        screen.binding.buttonShowProtractor.performClick();
        idle();
        assertNotNull(k3.j_2.l().interstitialAd);
        ShadowActivity.IntentForResult shop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivityShop.class.getName(), shop.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(shop.intent, 0, null);
        idle();
        assertNull(k3.j_2.l().interstitialAd);
    }

    @Test
    public void firstStartThemeFollowsNightModeOnlyOnce() {
        assertEquals(2, l3.a_2.k().settingsManager.preferences.getInt("Theme", -1));
        RuntimeEnvironment.setQualifiers("+night");
        start();
        assertEquals(0, l3.a_2.k().settingsManager.preferences.getInt("Theme", -1));

        l3.a_2.k().settingsManager.preferences.edit().putInt("ApplicationStarts", 1).putInt("Theme", 1).commit();
        RuntimeEnvironment.setQualifiers("+notnight");
        start();
        assertEquals(1, l3.a_2.k().settingsManager.preferences.getInt("Theme", -1));
    }

    @Test
    public void yawFromRotationSensorAndResetButton() {
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        float[] quarterTurn = {0f, 0f, (float) Math.sin(Math.toRadians(45))};
        screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {0f, 0f, 0f}).build());
        assertEquals("000.0°", screen.binding.labelYaw.getText().toString());
        for (int i = 0; i < 60; i++) {
            screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(rotation).setValues(quarterTurn).build());
        }
        assertEquals("090.0°", screen.binding.labelYaw.getText().toString());
        assertEquals(90f, screen.binding.rotationGridOverlay.getRotation(), 0.1f);

        screen.binding.buttonResetYaw.performClick();
        screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(rotation).setValues(quarterTurn).build());
        assertEquals("000.0°", screen.binding.labelYaw.getText().toString());
    }

    @Test
    public void bannerOnlyAfterConsentAndNotWhenPremium() {
        idle();
        screen.onEconomyStatusUpdated();
        assertEquals(0, screen.binding.adViewContainer.getChildCount());

        // the consent-info update (run by the ruler screen's consent check) lets ads be requested
        l4.u0_2 consent = (l4.u0_2) l4.c_2.a(screen).h.g();
        consent.b.update(screen, new z5.b_2(), error -> { }, error -> { });
        screen.onEconomyStatusUpdated();
        assertEquals(1, screen.binding.adViewContainer.getChildCount());
        assertTrue(screen.getAdView().getAdListener() instanceof ads.BannerAdListener);

        screen.resetAdView();
        l3.a_2.k().settingsManager.preferences.edit().putString("FullVersionSKU", "com.valnolix.ruler.noads").commit();
        screen.onEconomyStatusUpdated();
        screen.loadBannerAd(null);
        assertEquals(0, screen.binding.adViewContainer.getChildCount());
    }
}
