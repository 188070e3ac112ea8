// Stand-in for Sceneform's AnchorNode (no Sceneform renderer here): a node that sits at its
// anchor's pose while the anchor is set.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    private Anchor anchor;
    private boolean smoothed;

    public AnchorNode() {
    }

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setSmoothed(boolean smoothed) {
        this.smoothed = smoothed;
    }

    @Override
    public Vector3 getWorldPosition() {
        if (anchor == null) {
            return super.getWorldPosition();
        }
        Pose pose = anchor.getPose();
        return new Vector3(pose.tx(), pose.ty(), pose.tz());
    }
}
