// Stand-in for Sceneform's Material (no renderer here): keeps the parameters it is given.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    private final Map<String, float[]> parameters = new HashMap<>();

    public void setFloat3(String name, float x, float y, float z) {
        parameters.put(name, new float[]{x, y, z});
    }
}
