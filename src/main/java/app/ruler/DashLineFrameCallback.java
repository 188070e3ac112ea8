package app.ruler;

import android.view.Choreographer;

import com.valnolix.ruler.ActivityRuler;

/** The ruler screen's frame loop: redraws the moving dash line every frame. */
public final class DashLineFrameCallback implements Choreographer.FrameCallback {
    public final ActivityRuler ruler;

    public DashLineFrameCallback(ActivityRuler ruler) {
        this.ruler = ruler;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ruler.binding.dashLineView.invalidate();
        Choreographer.getInstance().postFrameCallback(this);
    }
}
