// Stand-in for kotlin.collections.EmptyList: w is Kotlin's own empty list.
package o8;

import java.util.List;

public final class h_2 {
    private h_2() {}

    public static final List w = kotlin.collections.CollectionsKt.emptyList();
}
