// Stand-in for ARCore's Pose (no ARCore device here): a rigid transform, a translation and a
// rotation quaternion (x, y, z, w), with the transform helpers the AR stand-in uses.
package com.google.ar.core;

public class Pose {
    private final float[] t;
    private final float[] q;

    public Pose(float[] translation, float[] rotation) {
        this.t = translation.clone();
        this.q = rotation.clone();
    }

    public float tx() {
        return t[0];
    }

    public float ty() {
        return t[1];
    }

    public float tz() {
        return t[2];
    }

    /** Rotates a vector by this pose's rotation (no translation). */
    public float[] rotateVector(float[] v) {
        float qx = q[0], qy = q[1], qz = q[2], qw = q[3];
        // v' = v + 2w (q x v) + 2 q x (q x v)
        float cx = qy * v[2] - qz * v[1];
        float cy = qz * v[0] - qx * v[2];
        float cz = qx * v[1] - qy * v[0];
        float ccx = qy * cz - qz * cy;
        float ccy = qz * cx - qx * cz;
        float ccz = qx * cy - qy * cx;
        return new float[]{v[0] + 2 * (qw * cx + ccx), v[1] + 2 * (qw * cy + ccy), v[2] + 2 * (qw * cz + ccz)};
    }

    /** Maps a point from this pose's local frame to the world. */
    public float[] transformPoint(float[] p) {
        float[] r = rotateVector(p);
        return new float[]{r[0] + t[0], r[1] + t[1], r[2] + t[2]};
    }

    public Pose inverse() {
        float[] qi = {-q[0], -q[1], -q[2], q[3]};
        Pose rotationOnly = new Pose(new float[]{0, 0, 0}, qi);
        float[] ti = rotationOnly.rotateVector(new float[]{-t[0], -t[1], -t[2]});
        return new Pose(ti, qi);
    }
}
