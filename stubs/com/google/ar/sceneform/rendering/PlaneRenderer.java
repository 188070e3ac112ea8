// Stand-in for Sceneform's PlaneRenderer (no renderer here): its plane material, ready at once.
package com.google.ar.sceneform.rendering;

import java.util.concurrent.CompletableFuture;

public class PlaneRenderer {
    public static final String MATERIAL_COLOR = "color";

    private final CompletableFuture<Material> material = CompletableFuture.completedFuture(new Material());

    public CompletableFuture<Material> getMaterial() {
        return material;
    }
}
