package app.ruler;

import android.app.Activity;
import android.view.View;

import com.valnolix.ruler.ActivityShop;

/**
 * Closes the shop. Mode 0 returns Activity.RESULT_CANCELED, and any other mode
 * returns 10. The result code is the only difference between the modes.
 */
public final class ShopCloseListener implements View.OnClickListener {
    public final ActivityShop shop;
    public final int mode;

    public ShopCloseListener(ActivityShop shop, int mode) {
        this.mode = mode;
        this.shop = shop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.shop.setResult(Activity.RESULT_CANCELED, null);
                this.shop.finish();

                return;
            default:
                this.shop.setResult(10, null);
                this.shop.finish();
                return;
        }
    }
}
