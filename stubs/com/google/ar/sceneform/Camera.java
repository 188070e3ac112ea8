// Stand-in for Sceneform's Camera node (no Sceneform renderer here): projects world points to view
// pixels with the pose and intrinsics of the scene view's latest ARCore frame (pinhole model).
package com.google.ar.sceneform;

import com.google.ar.core.CameraIntrinsics;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class Camera extends Node {
    private final ArSceneView view;

    Camera(ArSceneView view) {
        this.view = view;
    }

    public Vector3 worldToScreenPoint(Vector3 point) {
        Frame frame = view.getArFrame();
        if (frame == null) {
            return Vector3.zero();
        }
        Pose pose = frame.getCamera().getPose();
        CameraIntrinsics intrinsics = frame.getCamera().getImageIntrinsics();
        float f = intrinsics.getFocalLength()[0];
        float[] c = intrinsics.getPrincipalPoint();
        float[] local = pose.inverse().transformPoint(new float[]{point.x, point.y, point.z});
        float depth = -local[2];
        if (depth == 0f) {
            depth = 1e-6f;
        }
        return new Vector3(c[0] + f * local[0] / depth, c[1] - f * local[1] / depth, 0f);
    }
}
