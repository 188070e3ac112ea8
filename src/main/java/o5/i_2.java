package o5;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the window's touches to the double-tap detector (mode 1) and leaves them unconsumed, so
 * the activity's own touch handling still gets them.
 */
public final class i_2 implements View.OnTouchListener {
    public final int mode;
    public final GestureDetector detector;

    public i_2(int mode, GestureDetector detector) {
        this.mode = mode;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }
}
