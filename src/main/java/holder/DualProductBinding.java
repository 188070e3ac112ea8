package holder;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the dual-product shop layout (com.valnolix.shop.ActivityShopDualProduct): the root,
 * three button layouts, the price text and the product title text. layoutKind is the number the
 * activity passes for this layout.
 */
public final class DualProductBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout firstButton;
    public final ConstraintLayout secondButton;
    public final ConstraintLayout thirdButton;
    public final TextView priceText;
    public final TextView titleText;
    public final int layoutKind;

    public DualProductBinding(ConstraintLayout root, ConstraintLayout firstButton, ConstraintLayout secondButton,
            ConstraintLayout thirdButton, TextView priceText, TextView titleText, int layoutKind) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.priceText = priceText;
        this.titleText = titleText;
        this.layoutKind = layoutKind;
    }
}
