package databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of the popup menu, layout fragment_popup_menu; the arguments come in id order,
 * the items in menu order: help, calibration, share.
 */
public final class FragmentPopupMenuBinding {
    public final LinearLayout root;
    public final View firstItem;
    public final View secondItem;
    public final View thirdItem;

    public FragmentPopupMenuBinding(LinearLayout root, View buttonShowCalibration, View buttonShowHelp, View buttonShowShare,
                             View imageView19, View imageView9, View imageView91) {
        this.root = root;
        this.firstItem = buttonShowHelp;
        this.secondItem = buttonShowCalibration;
        this.thirdItem = buttonShowShare;
    }
}
