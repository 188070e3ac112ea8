// Stand-in for Kotlin's kotlin.math.floor(Float) as it was inlined: hands on to Math.floor.
package math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float floor(float value) {
        return (float) Math.floor(value);
    }
}
