package measure;

import android.view.Choreographer;

import com.valnolix.ar_measure.ARRulerActivity;

/**
 * The AR screen's frame loop: redraws the overlay every frame (its setters do not invalidate) and
 * posts itself again until the activity is destroyed.
 */
public final class FrameUpdateCallback implements Choreographer.FrameCallback {
    private final ARRulerActivity activity;
    private final int index;

    public FrameUpdateCallback(ARRulerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (activity.isDestroyed()) {
            activity.frameCallbackScheduled = false;
            return;
        }
        if (activity.binding != null) {
            activity.binding.overlayView.invalidate();
        }
        Choreographer.getInstance().postFrameCallback(this);
    }
}
