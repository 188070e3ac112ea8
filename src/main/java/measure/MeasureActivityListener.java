package measure;

/** Told by the mode picker which mode was chosen; the picker is then closed. */
public interface MeasureActivityListener {
    void showMeasureFragment(MeasureInfoFragment measureFragment, MeasureMode mode);
}
