/*
 * Holds the measurement list layout's ten views, all typed as plain View. Callers must cast a
 * field, for example list, to its concrete class before using type-specific methods.
 */
package databinding;

import android.view.View;

/** View binding of the measurement list, layout fragment_measurement_list. */
public final class FragmentMeasurementListBinding {
    public final View root;
    public final View buttonClear;
    public final View buttonClose;
    public final View guideline2;
    public final View imageView6;
    public final View imageView66;
    public final View labelSumSign;
    public final View labelTotal;
    public final View linearLayout;
    public final View list;

    /**
     * Each argument goes to the field of the same name. Because every parameter is a View, the
     * compiler cannot catch two swapped arguments.
     */
    public FragmentMeasurementListBinding(View root, View buttonClear, View buttonClose, View guideline2, View imageView6, View imageView66,
              View labelSumSign, View labelTotal, View linearLayout, View list) {
        this.root = root;
        this.buttonClear = buttonClear;
        this.buttonClose = buttonClose;
        this.guideline2 = guideline2;
        this.imageView6 = imageView6;
        this.imageView66 = imageView66;
        this.labelSumSign = labelSumSign;
        this.labelTotal = labelTotal;
        this.linearLayout = linearLayout;
        this.list = list;
    }
}
