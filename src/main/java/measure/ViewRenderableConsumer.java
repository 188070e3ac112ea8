/*
 * Receives a renderable once its build has completed and stores it on the activity, in the field
 * that index picks.
 */
package measure;

import com.google.ar.sceneform.rendering.ViewRenderable;
import com.valnolix.ar_measure.ARRulerActivity;

import java.util.function.Consumer;

/** Takes a built renderable: index 0 is the placed point's marker, 1 the preview node's. */
public final class ViewRenderableConsumer implements Consumer<ViewRenderable> {
    private final ARRulerActivity activity;
    private final int index;

    public ViewRenderableConsumer(ARRulerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void accept(ViewRenderable renderable) {
        // Any index other than 0, such as the 1 that ArSessionInitializer passes, fills
        // nodeRenderable.
        if (index == 0) {
            activity.anchorRenderable = renderable;
        } else {
            activity.nodeRenderable = renderable;
        }
    }
}
