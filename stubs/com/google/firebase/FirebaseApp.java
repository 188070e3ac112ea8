// Stand-in for FirebaseApp: getInstance() is the default app; get(type) looks up one of its components (Remote Config's).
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

    public static FirebaseApp getInstance() { return DEFAULT; }

    public Object get(Class<?> type) { return components.get(type); }
}
