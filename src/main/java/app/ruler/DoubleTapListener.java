/*
 * Resets the ruler with an animation on a double tap and returns true, which marks the double tap
 * as consumed by this listener.
 */
package app.ruler;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valnolix.ruler.ActivityRuler;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final ActivityRuler ruler;

    public DoubleTapListener(ActivityRuler activityRuler) {
        this.ruler = activityRuler;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        this.ruler.animateRulerReset();
        return true;
    }
}
