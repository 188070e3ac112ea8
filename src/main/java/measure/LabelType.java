package measure;

/** What a label card shows: a distance, or a standard (angle) card at a point. */
public enum LabelType {
    Distance,
    Standard
}
