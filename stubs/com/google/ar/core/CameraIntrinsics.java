// Stand-in for ARCore's CameraIntrinsics (no camera here): a pinhole camera the size of the view,
// focal length in pixels, principal point at the view's centre.
package com.google.ar.core;

public class CameraIntrinsics {
    private final float focalLength;
    private final int width;
    private final int height;

    CameraIntrinsics(float focalLength, int width, int height) {
        this.focalLength = focalLength;
        this.width = width;
        this.height = height;
    }

    public float[] getFocalLength() {
        return new float[]{focalLength, focalLength};
    }

    public float[] getPrincipalPoint() {
        return new float[]{width / 2.0f, height / 2.0f};
    }

    public int[] getImageDimensions() {
        return new int[]{width, height};
    }
}
