// Stand-in for kotlin.collections.CollectionsKt.listOf(element): hands on to Kotlin.
package y5;

import java.util.List;

public final class h_2 {
    private h_2() {}

    public static List u(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
