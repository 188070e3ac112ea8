// Stand-in for Sceneform's Node (no Sceneform renderer here): a position in the scene, kept relative
// to a parent node when it has one, with its renderable, look direction and enabled flag kept.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localPosition = Vector3.zero();
    private Vector3 lookDirection = new Vector3(0f, 0f, -1f);
    private Renderable renderable;
    private boolean enabled = true;

    public void setParent(NodeParent newParent) {
        if (parent == newParent) {
            return;
        }
        Vector3 world = getWorldPosition();
        if (parent != null) {
            parent.detach(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.attach(this);
        }
        // Unlike Sceneform, which keeps the local position when the parent changes, this keeps the
        // world position and recomputes the local offset.
        setWorldPosition(world);
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public void setLookDirection(Vector3 direction) {
        lookDirection = new Vector3(direction.x, direction.y, direction.z);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Vector3 getWorldPosition() {
        // Parents add only their offset: unlike Sceneform, a parent's rotation and scale are never
        // applied to the child's world position.
        Vector3 origin = parent instanceof Node ? ((Node) parent).getWorldPosition() : Vector3.zero();
        return new Vector3(origin.x + localPosition.x, origin.y + localPosition.y, origin.z + localPosition.z);
    }

    public void setWorldPosition(Vector3 position) {
        Vector3 origin = parent instanceof Node ? ((Node) parent).getWorldPosition() : Vector3.zero();
        localPosition = new Vector3(position.x - origin.x, position.y - origin.y, position.z - origin.z);
    }
}
