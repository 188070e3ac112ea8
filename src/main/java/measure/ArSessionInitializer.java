package measure;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.ar.sceneform.rendering.ViewRenderable;
import com.valnolix.ar_measure.ARRulerActivity;

/**
 * Builds the AR screen's renderables: the marker of a placed point (the pin) and the preview node
 * at the reticle. They arrive through ViewRenderableConsumer.
 */
public final class ArSessionInitializer {
    private ArSessionInitializer() {
    }

    public static void initialize(ARRulerActivity activity) {
        ImageView pin = new ImageView(activity);
        pin.setImageDrawable(ContextCompat.getDrawable(activity, 2131165422));
        pin.setLayoutParams(new ViewGroup.LayoutParams(120, 120));
        ViewRenderable.builder().setView(activity, pin).build()
                .thenAccept(new ViewRenderableConsumer(activity, 0));

        ImageView preview = new ImageView(activity);
        preview.setImageDrawable(ContextCompat.getDrawable(activity, 2131165422));
        preview.setLayoutParams(new ViewGroup.LayoutParams(80, 80));
        ViewRenderable.builder().setView(activity, preview).build()
                .thenAccept(new ViewRenderableConsumer(activity, 1));
    }
}
