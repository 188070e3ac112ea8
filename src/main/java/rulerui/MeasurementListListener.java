package rulerui;

/** The screen that the measurement list reports to (it casts the listener back to itself). */
public interface MeasurementListListener {
}
