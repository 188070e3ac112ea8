/*
 * Fills its whole area with a linear gradient between two colours, read from the dark-theme
 * background colour resources in the constructor. onDraw builds a fresh Paint and shader on every
 * draw from the current size and colours. The getters and setters expose the two colours.
 */
package com.valnolix.ruler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public class MFBackgroundView extends View {

    public int colorGradientTop;
    public int colorGradientBottom;

    /**
     * The colours are read once here; a later theme or resource change is not picked up unless the
     * setters are called.
     */
    public MFBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = getResources();
        // From API 23 the colour is read through ResourcesCompat with a null theme; older releases use
        // the deprecated Resources.getColor.
        this.colorGradientTop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ResourcesCompat.getColor(resources, R.color.theme_dark_defaultScreenBackground_colorStart, null) : resources.getColor(R.color.theme_dark_defaultScreenBackground_colorStart);
        Resources resources2 = getResources();
        this.colorGradientBottom = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ResourcesCompat.getColor(resources2, R.color.theme_dark_defaultScreenBackground_colorEnd, null) : resources2.getColor(R.color.theme_dark_defaultScreenBackground_colorEnd);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = new Paint();
        // The gradient runs from the top-left corner to a point one tenth of the width across at
        // the bottom, so it is mostly vertical with a slight slant; for 1000×2000 it ends at (100,
        // 2000). CLAMP extends the end colours past those points.
        paint.setShader(new LinearGradient(0.0f, 0.0f, getWidth() / 10.0f, getHeight(), this.colorGradientTop, this.colorGradientBottom, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), paint);
    }

    public final int getColorGradientBottom() {
        return this.colorGradientBottom;
    }

    public final int getColorGradientTop() {
        return this.colorGradientTop;
    }

    /**
     * Setters only store the value and do not call invalidate, so a new colour shows at the next
     * redraw.
     */
    public final void setColorGradientBottom(int color) {
        this.colorGradientBottom = color;
    }

    public final void setColorGradientTop(int color) {
        this.colorGradientTop = color;
    }
}
