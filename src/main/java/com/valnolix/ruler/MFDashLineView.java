/*
 * Draws a horizontal dashed line across the vertical middle of the view, from startDrawX to
 * stopDrawX, in the theme's dashConnectLineColor. The dash phase depends on the current time, so
 * successive redraws shift the dashes. The view never requests a redraw itself, so the dashes only
 * move when something else invalidates it.
 */
package com.valnolix.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.valnolix.ruler.applicationLayer.AppState;

import kotlin.jvm.internal.Intrinsics;


public class MFDashLineView extends View {
    /**
     * Pixels per dp, used to make the stroke 2 dp wide.
     */
    public final float density;

    public final Path path;

    /**
     * Created lazily on the first draw and reused; its colour and path effect are reset on every
     * draw.
     */
    public Paint paint;
    public float startDrawX;
    /**
     * Defaults to 100 px, while startDrawX starts at 0.
     */
    public float stopDrawX;

    public MFDashLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.density = getContext().getResources().getDisplayMetrics().density;
        this.stopDrawX = 100.0f;
        this.path = new Path();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Path path = this.path;
        path.reset();
        if (this.paint == null) {
            Paint paint = new Paint();
            this.paint = paint;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.density * 2);
        }
        this.paint.setColor(AppState.colorTheme().dashConnectLineColor);
        path.moveTo(this.startDrawX, canvas.getHeight() / 2.0f);
        path.lineTo(this.stopDrawX, canvas.getHeight() / 2.0f);
        // shift the dash phase with time so the line appears to move
        float currentTimeMillis = (float) (System.currentTimeMillis() % (10 * 2 * 50));
        this.paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, -(currentTimeMillis / 50)));
        canvas.drawPath(path, this.paint);
    }

    public final float getStartDrawX() {
        return this.startDrawX;
    }

    public final float getStopDrawX() {
        return this.stopDrawX;
    }

    public final void setStartDrawX(float x) {
        this.startDrawX = x;
    }

    public final void setStopDrawX(float x) {
        this.stopDrawX = x;
    }
}
