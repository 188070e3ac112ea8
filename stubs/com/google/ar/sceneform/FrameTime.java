// Stand-in for Sceneform's FrameTime (no Sceneform renderer here): passed to the scene's update
// listeners once a frame; the project reads nothing from it.
package com.google.ar.sceneform;

public class FrameTime {
    FrameTime() {
    }
}
