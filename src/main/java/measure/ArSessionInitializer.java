package measure;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.ar.sceneform.rendering.ViewRenderable;
import com.valnolix.ar_measure.ARRulerActivity;
import com.valnolix.ar_measure.R;

/**
 * Builds the renderable of the preview node at the reticle; it arrives through
 * ViewRenderableConsumer. The placed point's marker is built by ARRulerActivity.onCreate.
 */
public final class ArSessionInitializer {
    private ArSessionInitializer() {
    }

    public static void initialize(ARRulerActivity activity) {
        ImageView preview = new ImageView(activity);
        preview.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ar_anchor_pin));
        preview.setLayoutParams(new ViewGroup.LayoutParams(80, 80));
        ViewRenderable.builder().setView(activity, preview).build()
                .thenAccept(new ViewRenderableConsumer(activity, 1));
    }
}
