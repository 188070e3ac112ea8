package measure;

import android.graphics.PointF;

import com.google.ar.sceneform.AnchorNode;
import com.valnolix.ar_measure.ARLabelCard;

/** A placed point: its anchor node in the scene, its last projected screen point, and its card. */
public final class MeasurePoint {
    public AnchorNode anchorNode;
    public PointF screenPoint = new PointF();
    public ARLabelCard labelCard;
}
