// Stand-in for the compiler's helpers for enums unboxed to ints (values 1..n): c gives the
// ordinal of a value, d the array of the n values.
package r;

public final class h_2 {
    private h_2() {
    }

    public static int c(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
