// Stand-in for ARCore's HitResult (no ARCore device here): where a screen ray met the plane.
package com.google.ar.core;

public class HitResult {
    private final Pose hitPose;
    private final Trackable trackable;

    HitResult(Pose hitPose, Trackable trackable) {
        this.hitPose = hitPose;
        this.trackable = trackable;
    }

    public Pose getHitPose() {
        return hitPose;
    }

    public Trackable getTrackable() {
        return trackable;
    }

    public Anchor createAnchor() {
        return new Anchor(hitPose);
    }
}
