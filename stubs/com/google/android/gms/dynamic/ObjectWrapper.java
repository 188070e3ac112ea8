// Stand-in for Play services' ObjectWrapper (an object handed to a remote service).
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
