// Stand-in for FirebaseApp: d() is the default app; c(type) looks up one of its components (Remote Config's).
package d6;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    private static final h_2 DEFAULT = new h_2();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private h_2() {
        components.put(c8.h_2.class, new c8.h_2());
    }

    public static h_2 d() { return DEFAULT; }

    public Object c(Class<?> type) { return components.get(type); }
}
