// Stand-in for Play services' ObjectWrapper (an object handed to a remote service).
package wrappers;

public final class ObjectHandle {
    public final Object value;

    public ObjectHandle(Object value) {
        this.value = value;
    }
}
