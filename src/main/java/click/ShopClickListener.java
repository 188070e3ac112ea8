package click;

import android.view.View;

import com.valnolix.shop.ActivityShopDualProduct;

/**
 * Click listener of com.valnolix.shop.ActivityShopDualProduct. Modes 0 to 2 are the three button
 * layouts of the dual-product layout, modes 3 and 4 the two button layouts of the single-product
 * layout. Each starts the purchase as the main screen's shop does: the shop finishes with result
 * code 10, and the screen that opened it launches the purchase flow. Leaving by the system Back
 * key keeps the default result 0 (Activity.RESULT_CANCELED).
 */
public final class ShopClickListener implements View.OnClickListener {
    public final ActivityShopDualProduct shop;
    public final int mode;

    public ShopClickListener(ActivityShopDualProduct shop, int mode) {
        this.shop = shop;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        shop.setResult(10, null);
        shop.finish();
    }
}
