package app.ruler;

public abstract class ConsentStatusMapping {
    public static final int[] statusMapping;

    static {
        int[] firstMapping = new int[r.h_2.d(3).length];
        try {
            firstMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            firstMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            firstMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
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
        statusMapping = mapping;
    }
}
