package mainscreen;

import rulerui.MeasurementListListener;

/** The second main screen as the screen the measurement list reports to. */
public interface RulerHelper extends MeasurementListListener {
}
