package app.ruler;

import android.view.View;

import com.valnolix.ruler.ActivityShop;

/**
 * Closes the shop. Mode 0 returns result code 0 (Activity.RESULT_CANCELED), and any other mode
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
                ActivityShop thisShop = this.shop;

                thisShop.setResult(0, null);

                thisShop.finish();

                return;
            default:
                ActivityShop activity = this.shop;
                activity.setResult(10, null);
                activity.finish();
                return;
        }
    }
}
