package store;

import android.app.Activity;
import android.view.View;

import app.ruler.ConsentActionTask;

/**
 * Click listener of the buy buttons of com.valnolix.shop.ActivityShop (mode 0 the buy layout,
 * mode 1 the buy button) and of com.valnolix.shop.ActivityShopDualProduct (modes 0 to 2 the
 * dual-product layout, modes 3 and 4 the single-product layout). No screen opens these shops for
 * a result, so each starts the purchase flow on the shop itself (ConsentActionTask action 1).
 */
public final class ShopClickListener implements View.OnClickListener {
    public final Activity shop;
    public final int mode;

    public ShopClickListener(Activity shop, int mode) {
        this.shop = shop;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        shop.runOnUiThread(new ConsentActionTask(shop, 1));
    }
}
