// Stand-in for Kotlin's String.replace(oldValue, newValue) as it was inlined (StringsKt):
// hands on to java.lang.String.replace, which replaces every occurrence.
package text;

public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
