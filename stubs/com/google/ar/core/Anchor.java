// Stand-in for ARCore's Anchor (no ARCore device here): a fixed world pose; detaching only marks
// it, as nothing here moves anchors.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;
    private boolean detached;

    Anchor(Pose pose) {
        this.pose = pose;
    }

    public Pose getPose() {
        return pose;
    }

    public void detach() {
        detached = true;
    }
}
