package measure;

/** Told when a label card's delete button removes a point, or the segment that holds it. */
public interface MeasureListener {
    void removePoint(MeasurePoint measurePoint);

    void removeSegment(MeasurePoint measurePoint);
}
