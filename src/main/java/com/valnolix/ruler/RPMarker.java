/*
 * Marker view that holds a physical value. When the value is set, it is formatted for the current
 * unit mode into unit, main and secondary texts on an attached MarkerLabelFragment, and the
 * secondary text is shown for one unit mode only. isTouchInside hit-tests a touch against the
 * marker's bounds in its parent's coordinates. The fragment must be attached through
 * setMarkerLabelFragment before setPhysicalValueCM is called, or the label is not updated.
 */
package com.valnolix.ruler;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valnolix.ruler.applicationLayer.AppState;

import app.ruler.Calibration;

import kotlin.jvm.internal.Intrinsics;

public final class RPMarker extends ConstraintLayout {
    public float physicalValueCM;
    /**
     * Null until setMarkerLabelFragment is called; setPhysicalValueCM skips label updates while it
     * is null.
     */
    public MarkerLabelFragment markerLabelFragment;

    public RPMarker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Builds the rectangle from getX/getY, which include translation, so the event must be in the
     * parent's coordinates. E.g. x 100, y 50 and size 200×80 give 100..300 by 50..130, and (150,
     * 100) is inside; the right and bottom edges are excluded. A null event returns false.
     */
    public final boolean isTouchInside(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        return new RectF(getX(), getY(), getX() + getWidth(), getY() + getHeight()).contains(motionEvent.getX(), motionEvent.getY());
    }

    public final MarkerLabelFragment getMarkerLabelFragment() {
        return this.markerLabelFragment;
    }

    public final float getPhysicalValueCM() {
        return this.physicalValueCM;
    }

    public final void setMarkerLabelFragment(MarkerLabelFragment markerLabelFragment) {
        this.markerLabelFragment = markerLabelFragment;
    }

    /**
     * The value is stored even without a fragment; third arguments 2, 3 and 4 to formatValue
     * produce the texts passed as unit, main and secondary.
     */
    public final void setPhysicalValueCM(float value) {
        this.physicalValueCM = value;
        int unit = AppState.app().settingsManager.unitMode;
        String unitText = Calibration.formatValue(this.physicalValueCM, unit, 2);
        String mainValueText = Calibration.formatValue(this.physicalValueCM, unit, 3);
        String secondaryValueText = Calibration.formatValue(this.physicalValueCM, unit, 4);
        MarkerLabelFragment markerLabelFragment = this.markerLabelFragment;
        if (markerLabelFragment != null) {
            markerLabelFragment.setValues(unitText, mainValueText, secondaryValueText);
        }
        // Only unit 2 shows the secondary label. Every other unit hides it.
        if (unit == 2) {
            MarkerLabelFragment markerLabelFragment2 = this.markerLabelFragment;
            if (markerLabelFragment2 != null) {
                markerLabelFragment2.setSecondaryValueVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // Other unit modes use GONE rather than INVISIBLE, so the hidden label takes no layout
        // space.
        MarkerLabelFragment markerLabelFragment3 = this.markerLabelFragment;
        if (markerLabelFragment3 != null) {
            markerLabelFragment3.setSecondaryValueVisibility(View.GONE);
        }
    }
}
