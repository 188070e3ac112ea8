// Stand-in for ARCore's Session (no ARCore device here): a session already tracking one horizontal
// plane at height 0. The camera starts 1.2 m above it, tilted 45 degrees down; a test moves it
// with setCameraPose. update() snapshots the camera into a Frame for the display size given.
package com.google.ar.core;

import android.content.Context;

public class Session {
    /** Vertical field of view of the stand-in camera. */
    private static final double FIELD_OF_VIEW_DEGREES = 60.0;

    private final Plane plane = new Plane(0f);
    private Config config = new Config();
    private Pose cameraPose;
    private int width;
    private int height;
    private boolean resumed;

    public Session(Context context) {
        float half = (float) Math.toRadians(-45.0) / 2f;
        cameraPose = new Pose(new float[]{0f, 1.2f, 0f},
                new float[]{(float) Math.sin(half), 0f, 0f, (float) Math.cos(half)});
    }

    /** Test hook: where the (absent) device camera is. */
    public void setCameraPose(Pose pose) {
        cameraPose = pose;
    }

    public Config getConfig() {
        return config;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public boolean isImageStabilizationModeSupported(Config.ImageStabilizationMode mode) {
        return mode == Config.ImageStabilizationMode.OFF;
    }

    public void setDisplayGeometry(int displayRotation, int widthPx, int heightPx) {
        width = widthPx;
        height = heightPx;
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public Frame update() {
        float focal = (float) ((height / 2.0) / Math.tan(Math.toRadians(FIELD_OF_VIEW_DEGREES / 2.0)));
        TrackingState state = resumed ? TrackingState.TRACKING : TrackingState.PAUSED;
        return new Frame(new Camera(cameraPose, state, new CameraIntrinsics(focal, width, height)), plane);
    }
}
