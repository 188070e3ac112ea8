package measure;

/** Told when a label card's delete button removes a point. */
public interface MeasureListener {
    void removePoint(MeasurePoint measurePoint);
}
