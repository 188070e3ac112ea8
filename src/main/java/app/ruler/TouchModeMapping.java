package app.ruler;

/** The ruler screen's touch modes (by ordinal) mapped to the action taken when the finger lifts. */
public abstract class TouchModeMapping {
    public static final int[] touchModeMapping;

    static {
        // Only NoSuchFieldError is caught, so the array from d(4) needs at least 4 entries. Index
        // 0 stays 0, and indices 1 to 3 map to 1 to 3.
        int[] mapping = new int[r.h_2.d(4).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        touchModeMapping = mapping;
    }
}
