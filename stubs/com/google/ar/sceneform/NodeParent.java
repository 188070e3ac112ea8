// Stand-in for Sceneform's NodeParent (no Sceneform renderer here): holds child nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;

public abstract class NodeParent {
    private final ArrayList<Node> children = new ArrayList<>();

    /**
     * Unlike Sceneform, nothing rejects adding a node to itself or to a descendant.
     */
    public final void addChild(Node child) {
        child.setParent(this);
    }

    public final void removeChild(Node child) {
        if (children.contains(child)) {
            child.setParent(null);
        }
    }

    void attach(Node child) {
        if (!children.contains(child)) {
            children.add(child);
        }
    }

    void detach(Node child) {
        children.remove(child);
    }
}
