// Stand-in for FirebaseApp: d() is the default app; c(type) looks up one of its components (Remote Config's).
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent());
    }

    public static FirebaseApp d() { return DEFAULT; }

    public Object c(Class<?> type) { return components.get(type); }
}
