// Stand-in for Sceneform UX's PlaneDiscoveryController (no renderer here): the hand animation is
// not drawn; only whether it is showing is kept.
package com.google.ar.sceneform.ux;

public class PlaneDiscoveryController {
    private boolean showing = true;

    public void show() {
        showing = true;
    }

    public void hide() {
        showing = false;
    }
}
