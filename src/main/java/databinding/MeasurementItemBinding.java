/*
 * Keeps one measurement row's root and its date, fill and main labels as final fields, set once by
 * the constructor.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of one measurement row, layout fragment_measurement. */
public final class MeasurementItemBinding {
    public final LinearLayout root;
    public final TextView labelDate;
    public final TextView labelFill;
    public final TextView labelMain;

    /**
     * The three TextView parameters share a type, so their order must match labelDate, labelFill,
     * labelMain.
     */
    public MeasurementItemBinding(LinearLayout root, TextView labelDate, TextView labelFill, TextView labelMain) {
        this.root = root;
        this.labelDate = labelDate;
        this.labelFill = labelFill;
        this.labelMain = labelMain;
    }
}
