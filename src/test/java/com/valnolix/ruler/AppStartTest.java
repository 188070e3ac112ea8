package com.valnolix.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnolix.ruler.applicationLayer.MFApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host does (the Application, then the launcher activity), prints the texts
 * shown and writes a picture of the screen to target/ruler-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void appStartsOnTheRulerWithItsMarkers() throws Exception {
        // Frames (the ruler's dash-line loop re-posts itself) run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        ActivityController<ActivityRuler> controller = Robolectric.buildActivity(ActivityRuler.class).setup();
        ActivityRuler ruler = controller.get();
        assertNotNull(MFApplication.instance);

        View root = ruler.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ruler.layoutMarkers(0);

        assertEquals(View.VISIBLE, ruler.binding.rulerView.getVisibility());
        assertTrue(ruler.binding.rulerView.getWidth() > 0);
        assertEquals(2f, ruler.binding.markerLeft.getPhysicalValueCM(), 0.001f);
        assertEquals(7f, ruler.binding.markerRight.getPhysicalValueCM(), 0.001f);
        assertTrue(ruler.binding.markerRight.getX() > ruler.binding.markerLeft.getX());
        assertEquals("CM", ruler.binding.textViewUnitBadge.getText().toString());

        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Texts shown:" + texts);

        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/ruler-screen.png");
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
