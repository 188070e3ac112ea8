/*
 * Holds the five views of one marker label as final fields set once by the constructor; there is
 * no lookup or logic here, so the caller decides which view lands in which field.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** View binding of a marker label, layout fragment_markerlabel_centering. */
public final class MarkerLabelFragmentBinding {
    public final ConstraintLayout root;
    public final Guideline guideline;
    public final TextView labelMainValue;
    public final TextView labelSecondaryValue;
    public final TextView labelUnit;

    /**
     * Arguments are stored in the order given, with no null checks, so a missing view only shows
     * up where its field is used.
     */
    public MarkerLabelFragmentBinding(ConstraintLayout root, Guideline guideline, TextView labelMainValue,
                                      TextView labelSecondaryValue, TextView labelUnit) {
        this.root = root;
        this.guideline = guideline;
        this.labelMainValue = labelMainValue;
        this.labelSecondaryValue = labelSecondaryValue;
        this.labelUnit = labelUnit;
    }
}
