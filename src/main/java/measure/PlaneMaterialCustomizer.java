package measure;

import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.PlaneRenderer;

import java.util.function.Consumer;

/** Tints the detected plane in the overlay's amber (#FFC107). */
public final class PlaneMaterialCustomizer implements Consumer<Material> {
    @Override
    public void accept(Material material) {
        material.setFloat3(PlaneRenderer.MATERIAL_COLOR, 1.0f, 0.757f, 0.027f);
    }
}
