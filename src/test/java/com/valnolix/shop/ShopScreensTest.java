/*
 * Drives two shop activities using products added to BillingManager.purchases by hand. Each test
 * checks the price text and counts how many entries a buy click adds to the billing client's log.
 * Before each test the Choreographer is paused and the product list is cleared, so products do not
 * carry over between tests. Activities are built after the list is filled, and the priced screens
 * show what the list held at setup.
 */
package com.valnolix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import ruler.ads.BillingManager;

/** The other version's shop screens, started by explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
    /**
     * Builds a product from JSON whose price is given in micros. For example, 2990000 becomes
     * 2.99.
     */
    private static m2.j_2 product(long micros, String currency) throws Exception {
        return new m2.j_2("{\"productId\":\"com.valnolix.ruler.noads\",\"type\":\"inapp\",\"title\":\"No ads\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":" + micros
                + ",\"priceCurrencyCode\":\"" + currency + "\",\"offerIdToken\":\"x\"}}");
    }

    @Before
    public void noProducts() {
        ShadowChoreographer.setPaused(true);
        BillingManager.purchases.clear();
    }

    /** Clicks a shown buy button; returns how many entries the billing client logged for it. */
    private static int buy(View button) {
        assertTrue(button.isShown());
        // Counts entries before the click and after 100 ms of looper time. The difference is what
        // this click added.
        int before = BillingManager.billingClient.f.entries.size();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return BillingManager.billingClient.f.entries.size() - before;
    }

    @Test
    public void shopShowsThePriceLineOnlyWithAProductAndBuyStartsThePurchaseFlow() throws Exception {
        ActivityShop plain = Robolectric.buildActivity(ActivityShop.class).setup().get();
        assertEquals(plain.getString(R.string.shop_price_unknown), plain.binding.textPrice.getText().toString());
        // no product: nothing to buy, the click ends quietly
        assertEquals(0, buy(plain.binding.buttonBuy));

        BillingManager.purchases.add(product(2990000, "USD"));
        ActivityShop priced = Robolectric.buildActivity(ActivityShop.class).setup().get();
        assertEquals("Remove all ads for 2.99 USD", priced.binding.textPrice.getText().toString());
        // the test plays the Play Store: the client is connected, the buy intent is asked for
        BillingManager.billingClient.h.onServiceConnected(null, null);
        assertEquals(1, buy(priced.binding.buttonBuy));
        assertFalse(priced.isFinishing());
    }

    @Test
    public void singleProductShowsBenefitsPriceWithSymbolAndBuys() throws Exception {
        BillingManager.purchases.add(product(4990000, "EUR"));
        ActivityShopDualProduct shop = Robolectric.buildActivity(ActivityShopDualProduct.class).setup().get();
        assertEquals("No ads", shop.singleBinding.firstBenefit.getText().toString());
        assertEquals("Supports further development", shop.singleBinding.fourthBenefit.getText().toString());
        // 4990000 EUR micros is 4.99, shown with the € sign after the amount.
        assertEquals("4.99 €", shop.singleBinding.priceText.getText().toString());
        // USD gets a $ sign, while GBP stays as its code.
        assertEquals("2.0 $", shop.formatPrice(product(2000000, "USD").a()));
        assertEquals("1.5 GBP", shop.formatPrice(product(1500000, "GBP").a()));
        // not connected: billing is unavailable, which the flow logs
        assertEquals(1, buy(shop.singleBinding.firstButton));
        assertEquals(1, buy(shop.singleBinding.secondButton));
    }
}
