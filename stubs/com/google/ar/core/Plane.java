// Stand-in for ARCore's Plane (no ARCore device here): the one horizontal, upward-facing plane the
// stand-in session tracks, at a fixed height in world space.
package com.google.ar.core;

public class Plane implements Trackable {
    final float height;

    Plane(float height) {
        this.height = height;
    }
}
