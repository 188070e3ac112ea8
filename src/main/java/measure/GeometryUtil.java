package measure;

import android.graphics.PointF;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

import java.util.Locale;

/** World distances and angles between nodes, screen bisectors and the length text (world units are metres). */
public final class GeometryUtil {
    private GeometryUtil() {
    }

    public static float distance(Vector3 from, Vector3 to) {
        float dx = from.x - to.x;
        float dy = from.y - to.y;
        float dz = from.z - to.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The angle at vertex between the edges to first and to second, in degrees (0..180). */
    public static float angleAt(Node first, Node vertex, Node second) {
        Vector3 v = vertex.getWorldPosition();
        Vector3 a = first.getWorldPosition();
        Vector3 b = second.getWorldPosition();
        float ax = a.x - v.x, ay = a.y - v.y, az = a.z - v.z;
        float bx = b.x - v.x, by = b.y - v.y, bz = b.z - v.z;
        double lengths = Math.sqrt(ax * ax + ay * ay + az * az) * Math.sqrt(bx * bx + by * by + bz * bz);
        if (lengths == 0) {
            return 0f;
        }
        double cos = (ax * bx + ay * by + az * bz) / lengths;
        return (float) Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, cos))));
    }

    /**
     * The unit direction, on screen, that halves the angle at vertex between left and right. When
     * the two edges point opposite ways it is the perpendicular of the left edge.
     */
    public static PointF bisectorPoint(PointF left, PointF vertex, PointF right) {
        PointF toLeft = unit(left.x - vertex.x, left.y - vertex.y);
        PointF toRight = unit(right.x - vertex.x, right.y - vertex.y);
        PointF sum = new PointF(toLeft.x + toRight.x, toLeft.y + toRight.y);
        if (Math.hypot(sum.x, sum.y) < 1e-4) {
            return new PointF(-toLeft.y, toLeft.x);
        }
        return unit(sum.x, sum.y);
    }

    /** A length in metres as text: centimetres below 1 m, metres from 1 m. */
    public static String formatLength(float meters) {
        if (meters < 1f) {
            return String.format(Locale.US, "%.1f cm", meters * 100f);
        }
        return String.format(Locale.US, "%.2f m", meters);
    }

    private static PointF unit(float x, float y) {
        float length = (float) Math.hypot(x, y);
        return length == 0f ? new PointF(0f, 0f) : new PointF(x / length, y / length);
    }
}
