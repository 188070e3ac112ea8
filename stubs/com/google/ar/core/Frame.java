// Stand-in for ARCore's Frame (no ARCore device here): one snapshot of the camera. A hit test casts
// the ray through a screen point from the camera pose and returns where it meets the session's
// horizontal plane (nothing when it points away from the plane or the view has no size).
package com.google.ar.core;

import java.util.ArrayList;
import java.util.List;

public class Frame {
    private final Camera camera;
    private final Plane plane;

    Frame(Camera camera, Plane plane) {
        this.camera = camera;
        this.plane = plane;
    }

    public Camera getCamera() {
        return camera;
    }

    public List<HitResult> hitTest(float xPx, float yPx) {
        List<HitResult> hits = new ArrayList<>();
        CameraIntrinsics intrinsics = camera.getImageIntrinsics();
        int[] size = intrinsics.getImageDimensions();
        if (camera.getTrackingState() != TrackingState.TRACKING || size[0] <= 0 || size[1] <= 0) {
            return hits;
        }
        float f = intrinsics.getFocalLength()[0];
        float[] c = intrinsics.getPrincipalPoint();
        Pose pose = camera.getPose();
        float[] dir = pose.rotateVector(new float[]{(xPx - c[0]) / f, -(yPx - c[1]) / f, -1f});
        if (dir[1] >= 0) {
            return hits;
        }
        float t = (plane.height - pose.ty()) / dir[1];
        if (t <= 0) {
            return hits;
        }
        float[] point = {pose.tx() + t * dir[0], plane.height, pose.tz() + t * dir[2]};
        hits.add(new HitResult(new Pose(point, new float[]{0, 0, 0, 1}), plane));
        return hits;
    }
}
