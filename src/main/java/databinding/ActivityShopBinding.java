/*
 * Keeps four of the seven views passed in.
 */
package databinding;

import android.view.View;

/** View binding of the shop, layout activity_shop. */
public final class ActivityShopBinding {
    public final View root;
    public final View buttonBack;
    public final View textView;
    public final View buttonBuy;

    /**
     * constraintLayout3, guideline4 and imageView3 are accepted but not stored, and buttonBuy
     * comes before textView in the parameter order.
     */
    public ActivityShopBinding(View root, View buttonBack, View buttonBuy, View constraintLayout3, View guideline4, View imageView3,
                View textView) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.textView = textView;
        this.buttonBuy = buttonBuy;
    }
}
