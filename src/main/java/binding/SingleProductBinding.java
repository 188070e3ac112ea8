package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the single-product shop layout (com.valnolix.shop.ActivityShopDualProduct): the two
 * button layouts, the price text and the four benefit lines. The activity looks the views up and
 * fills the fields.
 */
public final class SingleProductBinding {
    public ConstraintLayout firstButton;
    public ConstraintLayout secondButton;
    public TextView priceText;
    public TextView firstBenefit;
    public TextView secondBenefit;
    public TextView thirdBenefit;
    public TextView fourthBenefit;
}
