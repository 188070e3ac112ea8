/*
 * Draws a dashed grid of horizontal and vertical lines centred on the view, spaced half a physical
 * unit apart. The unit is taken from the calibration's inch reference. Lines are added to one Path
 * in mirrored pairs, moving outward from the centre, and the Path is stroked once with the theme's
 * rotationGridDashColor.
 */
package com.valnolix.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.View;

import com.valnolix.ruler.applicationLayer.AppState;

import kotlin.jvm.internal.Intrinsics;


public class MFRulerGridView extends View {

    public MFRulerGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        float density = getContext().getResources().getDisplayMetrics().density;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        SizeF sizeF = new SizeF(canvas.getWidth(), canvas.getHeight());
        // The longer side bounds the loop for both axes, so lines along the shorter axis may fall
        // outside the canvas; e.g. 1080×1920 runs offsets up to 960, past the 540 half-width.
        float maxSide = Math.max(sizeF.getWidth(), sizeF.getHeight());
        float width = AppState.calibration().inchReference.getWidth();
        int unit = AppState.app().settingsManager.unitMode;
        // Unit modes 2 and 3 keep the inch width; mode 1 and any other value convert to
        // centimetres, e.g. 400 px per inch becomes about 157.5 px.
        if (unit == 1 || (unit != 2 && unit != 3)) {
            // 2.54 cm per inch
            width /= 2.54f;
        }
        // Lines sit half a unit apart: 200 px in the inch modes, or about 78.7 px in centimetre
        // mode for the 400 px example.
        float step = width / 2;
        Path path = new Path();
        float offset = 0.0f;
        while (true) {
            float divisor = 2;
            // The loop stops once offset passes half the longer side; at offset 0 each centre line
            // is added twice.
            if (!(offset <= maxSide / divisor)) {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f));
                paint.setColor(AppState.colorTheme().rotationGridDashColor);
                canvas.drawPath(path, paint);
                return;
            }
            path.moveTo(0.0f, (sizeF.getHeight() / divisor) + offset);
            path.lineTo(sizeF.getWidth(), (sizeF.getHeight() / divisor) + offset);
            path.moveTo(0.0f, (sizeF.getHeight() / divisor) - offset);
            path.lineTo(sizeF.getWidth(), (sizeF.getHeight() / divisor) - offset);
            path.moveTo((sizeF.getWidth() / divisor) + offset, 0.0f);
            path.lineTo((sizeF.getWidth() / divisor) + offset, sizeF.getHeight());
            path.moveTo((sizeF.getWidth() / divisor) - offset, 0.0f);
            path.lineTo((sizeF.getWidth() / divisor) - offset, sizeF.getHeight());
            offset += step;
        }
    }
}
