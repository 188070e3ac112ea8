/*
 * Static vector arithmetic on android.graphics.PointF for placing label cards: every method builds
 * a new point and only reads its arguments, so calls can be nested, as in
 * scale(normalize(subtract(b, a)), d).
 */
package screen;

import android.graphics.PointF;
import android.view.View;

/** Small screen-point arithmetic for placing the AR label cards. */
public final class ScreenPointUtils {
    private ScreenPointUtils() {
    }

    public static PointF screenCenter(View view) {
        // Float division keeps half pixels, so a 1081-pixel-wide view gives x = 540.5; a view not
        // yet laid out gives (0, 0).
        return new PointF(view.getWidth() / 2.0f, view.getHeight() / 2.0f);
    }

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static PointF subtract(PointF a, PointF b) {
        return new PointF(a.x - b.x, a.y - b.y);
    }

    public static PointF scale(PointF p, float factor) {
        return new PointF(p.x * factor, p.y * factor);
    }

    /** The unit vector of p; (0,0) stays (0,0). */
    public static PointF normalize(PointF p) {
        float length = (float) Math.hypot(p.x, p.y);
        return length == 0f ? new PointF(0f, 0f) : new PointF(p.x / length, p.y / length);
    }
}
