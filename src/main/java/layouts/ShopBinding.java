package layouts;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the shop layout (com.valnolix.shop.ActivityShop) that the screen uses after binding:
 * the buy layout and the buy button (both start the purchase), the content frame and the price
 * text. ActivityShop looks the views up and fills the fields.
 */
public final class ShopBinding {
    public ConstraintLayout buyLayout;
    public Button buttonBuy;
    public FrameLayout contentFrame;
    public TextView textPrice;
}
