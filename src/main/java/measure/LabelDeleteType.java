package measure;

/** What a label card's delete button removes: its point, or the segment that starts at its point. */
public enum LabelDeleteType {
    Point,
    Segment
}
