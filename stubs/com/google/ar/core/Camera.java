// Stand-in for ARCore's Camera (no camera here): the pose and intrinsics of one frame. The camera
// looks down its local -Z axis, +Y up, +X right.
package com.google.ar.core;

public class Camera {
    private final Pose pose;
    private final TrackingState trackingState;
    private final CameraIntrinsics intrinsics;

    Camera(Pose pose, TrackingState trackingState, CameraIntrinsics intrinsics) {
        this.pose = pose;
        this.trackingState = trackingState;
        this.intrinsics = intrinsics;
    }

    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public CameraIntrinsics getImageIntrinsics() {
        return intrinsics;
    }
}
