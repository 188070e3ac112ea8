package l1;

import android.view.Choreographer;

import com.valnolix.ruler.ActivityRuler;

/** The ruler screen's frame loop (mode 1): redraws the moving dash line every frame. */
public final class f_2 implements Choreographer.FrameCallback {
    public final int mode;
    public final ActivityRuler ruler;

    public f_2(int mode, ActivityRuler ruler) {
        this.mode = mode;
        this.ruler = ruler;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ruler.binding.dashLineView.invalidate();
        Choreographer.getInstance().postFrameCallback(this);
    }
}
