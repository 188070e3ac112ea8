package store;

import android.view.View;

import com.valnolix.shop.ActivityShop;

/**
 * Click listener of com.valnolix.shop.ActivityShop. Mode 0 is the buy layout, mode 1 the buy
 * button. Both start the purchase as the main screen's shop does: the shop finishes with result
 * code 10, and the screen that opened it launches the purchase flow. Leaving by the system Back
 * key keeps the default result 0 (Activity.RESULT_CANCELED).
 */
public final class ShopClickListener implements View.OnClickListener {
    public final ActivityShop shop;
    public final int mode;

    public ShopClickListener(ActivityShop shop, int mode) {
        this.shop = shop;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        shop.setResult(10, null);
        shop.finish();
    }
}
