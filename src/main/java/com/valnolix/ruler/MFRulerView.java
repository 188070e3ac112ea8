package com.valnolix.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.valnolix.ruler.applicationLayer.AppState;

import app.ruler.Calibration;
import app.ruler.ColorTheme;

/**
 * The ruler scale. Its zero sits at the calibration's ruler start; the ticks are spaced from the
 * display's pixels per inch (calibrated) in the current unit: millimetres with longer half and
 * whole centimetres in unit 1, sixteenths in unit 2, tenths in unit 3, each whole unit numbered.
 */
public class MFRulerView extends View {
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MFRulerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        float density = getResources().getDisplayMetrics().density;
        tickPaint.setStrokeWidth(density);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        reloadColors();
    }

    /** Takes the ruler colours of the current theme from the shared colour holder. */
    public final void reloadColors() {
        ColorTheme colors = AppState.colorTheme();
        tickPaint.setColor(colors.rulerDashColor);
        textPaint.setColor(colors.rulerTextColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calibration calibration = AppState.calibration();
        int unit = AppState.app().settingsManager.unitMode;
        float pixelsPerUnit = unit == 1 ? calibration.inchReference.getWidth() / 2.54f : calibration.inchReference.getWidth();
        int divisions = unit == 1 ? 10 : unit == 2 ? 16 : 10;
        float step = pixelsPerUnit / divisions;
        if (step <= 0f) {
            return;
        }
        float start = calibration.rulerStartX();
        float height = getHeight();
        for (int i = 0; start + i * step <= getWidth(); i++) {
            float x = start + i * step;
            float length = i % divisions == 0 ? 0.5f : i % (divisions / 2) == 0 ? 0.35f : 0.2f;
            canvas.drawLine(x, 0f, x, height * length, tickPaint);
            if (i % divisions == 0) {
                canvas.drawText(String.valueOf(i / divisions), x, height * 0.5f + textPaint.getTextSize(), textPaint);
            }
        }
    }
}
