package measure;

import com.valnolix.ar_measure.ARLabelCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Points measured together in one mode. complete: no more points go into it; closed: the last point
 * joins the first. trackableHash: the plane it was started on. labelCards: one card an edge.
 */
public final class MeasurementSegment {
    public final List<MeasurePoint> points;
    public final MeasureMode mode;
    public boolean complete;
    public boolean closed;
    public Integer trackableHash;
    public final ArrayList<ARLabelCard> labelCards = new ArrayList<>();

    public MeasurementSegment(List<MeasurePoint> points, MeasureMode mode) {
        this.points = points;
        this.mode = mode;
    }

    public int pointCount() {
        return points.size();
    }
}
