/*
 * Covers ads and purchases across the ruler and shop screens. The shop button loads an
 * interstitial and opens the shop for a result. A purchase handed to BillingManager stores its SKU
 * as the full version, but only the no-ads product makes the app premium and hides ads. Before
 * each test the product list is cleared and the Choreographer paused, and idle() moves the looper
 * clock forward. App-open ad checks combine real sleeps, needed for the manager's 100 ms timer,
 * with looper idling, and then read its log tag and loadedAd.
 */
package ruler.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.valnolix.ruler.ActivityRuler;
import com.valnolix.ruler.ActivityShop;
import com.valnolix.ruler.R;
import com.valnolix.ruler.applicationLayer.AppState;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/** The shop, the purchase that makes the app premium, and the ads of the ruler screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopPurchaseAndAdsTest {
    /**
     * The no-ads product priced at 2990000 micros, which shows as 2.99 USD.
     */
    static final String NO_ADS_PRODUCT = "{\"productId\":\"com.valnolix.ruler.noads\",\"type\":\"inapp\","
            + "\"title\":\"No ads\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":2990000,"
            + "\"priceCurrencyCode\":\"USD\",\"offerIdToken\":\"x\"}}";

    @Before
    public void noProducts() {
        ShadowChoreographer.setPaused(true);
        BillingManager.purchases.clear();
    }

    /** Runs what is due, frames included (the paused Choreographer only moves with the clock). */
    private static void idle() {
        // Five 50 ms steps move the looper clock 250 ms, so a paused Choreographer still runs its
        // frames.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void shopButtonLoadsInterstitialOpensShopAndBackShowsIt() {
        ActivityRuler ruler = Robolectric.buildActivity(ActivityRuler.class).setup().get();
        idle();
        ruler.binding.buttonShowProtractor.performClick();
        idle();
        // The shop click must load an interstitial before the shop opens.
        assertNotNull(AppState.interstitialHolder().interstitialAd);
        ShadowActivity.IntentForResult shop = shadowOf(ruler).getNextStartedActivityForResult();
        assertEquals(ActivityShop.class.getName(), shop.intent.getComponent().getClassName());

        // A result code of 0 (RESULT_CANCELED) from the shop clears the interstitial being held.
        shadowOf(ruler).receiveResult(shop.intent, 0, null);
        idle();
        assertNull(AppState.interstitialHolder().interstitialAd);

        // Buy with no product on the billing side ends quietly
        shadowOf(ruler).receiveResult(shop.intent, 10, null);
        idle();
        assertFalse(PurchaseStore.isFullVersion());
    }

    @Test
    public void shopShowsPriceWhenTheProductIsThereAndReturnsBackOrBuy() throws Exception {
        ActivityShop plain = Robolectric.buildActivity(ActivityShop.class).setup().get();
        assertEquals(plain.getString(R.string.shopTitle), ((TextView) plain.binding.textView).getText().toString());
        plain.binding.buttonBack.performClick();
        // Back finishes the shop with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plain).getResultCode());
        assertTrue(plain.isFinishing());

        BillingManager.purchases.add(new m2.j_2(NO_ADS_PRODUCT));
        ActivityShop priced = Robolectric.buildActivity(ActivityShop.class).setup().get();
        assertEquals("Remove all ads for 2.99 USD", ((TextView) priced.binding.textView).getText().toString());
        priced.binding.buttonBuy.performClick();
        // Buy finishes the shop with code 10.
        assertEquals(10, shadowOf(priced).getResultCode());
    }

    /** The test plays the Play Store: it connects the client and hands over an unacknowledged purchase. */
    private static void buy(String productId) throws Exception {
        BillingManager.billingClient.h.onServiceConnected(null, null);
        // The purchase has purchaseState 1 and is not yet acknowledged, so the manager's own
        // handling of it is what gets tested.
        BillingManager.INSTANCE.a(m2.s.a, Collections.singletonList(new Purchase("{\"productId\":\"" + productId
                + "\",\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":false}", "sig")));
        idle();
    }

    @Test
    public void acknowledgedPurchaseOfAnotherProductLeavesTheAppUnpaid() throws Exception {
        ActivityRuler ruler = Robolectric.buildActivity(ActivityRuler.class).setup().get();
        idle();
        buy("com.valnolix.ruler.tipjar");
        // The SKU is stored for any product, but only the no-ads one counts as premium, so the
        // shop button stays visible.
        assertEquals("com.valnolix.ruler.tipjar",
                AppState.app().settingsManager.preferences.getString("FullVersionSKU", null));
        assertFalse(AppState.app().economyManager.isPremium());
        assertEquals(View.VISIBLE, ruler.binding.buttonShowProtractor.getVisibility());
    }

    @Test
    public void acknowledgedNoAdsPurchaseMakesThePremiumScreenWithNoAppOpenAd() throws Exception {
        Robolectric.buildActivity(ActivityRuler.class).setup();
        idle();
        // The ruler setup has already started ads before the purchase is made.
        assertTrue(AppState.interstitialHolder().started.get());
        assertFalse(AppState.app().economyManager.isPremium());
        buy("com.valnolix.ruler.noads");
        assertEquals("com.valnolix.ruler.noads",
                AppState.app().settingsManager.preferences.getString("FullVersionSKU", null));
        assertTrue(AppState.app().economyManager.isPremium());

        // A new activity is built after the purchase so that its setup sees premium.
        ActivityRuler premium = Robolectric.buildActivity(ActivityRuler.class).setup().get();
        assertEquals(View.GONE, premium.binding.buttonShowProtractor.getVisibility());
        ((AdsFlags) AppState.app().remoteConfig.getValue()).adsEnabled = true;
        premium.loadBannerAd();
        assertEquals(0, premium.binding.adViewContainer.getChildCount());
        assertNoAppOpenAd();
    }

    @Test
    public void noAppOpenAdBeforeTheConsentCheckHasStartedAds() throws Exception {
        Robolectric.buildActivity(ActivityShop.class).setup();
        assertFalse(AppState.interstitialHolder().started.get());
        assertNoAppOpenAd();
    }

    /** Waits past the app-open ad's 100 ms timer: nothing was loaded or shown. */
    private static void assertNoAppOpenAd() throws InterruptedException {
        // Sleeps 300 ms of real time, past the app-open ad's 100 ms timer, then lets the looper
        // run what is due.
        Thread.sleep(300);
        idle();
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").isEmpty());
        assertNull(AppState.app().appOpenAdManager.loadedAd);
    }

    @Test
    public void adsStartAfterConsentAndTheBannerFollowsTheRemoteFlag() throws Exception {
        ActivityRuler ruler = Robolectric.buildActivity(ActivityRuler.class).setup().get();
        idle();
        // billing answered at start, so the screen checked consent and started the ads
        assertTrue(AppState.interstitialHolder().started.get());
        // No banner appears while the remote flag is off.
        assertEquals(0, ruler.binding.adViewContainer.getChildCount());

        ((AdsFlags) AppState.app().remoteConfig.getValue()).adsEnabled = true;
        ruler.loadBannerAd();
        idle();
        assertEquals(1, ruler.binding.adViewContainer.getChildCount());
        // resetAdView removes the banner again.
        ruler.resetAdView();
        assertEquals(0, ruler.binding.adViewContainer.getChildCount());

        // once ads have started, the app-open ad loaded when a screen comes to the front is shown
        // when the next one does
        Robolectric.buildActivity(ActivityShop.class).setup();
        Thread.sleep(300);
        idle();
        assertNotNull(AppState.app().appOpenAdManager.loadedAd);
        Robolectric.buildActivity(ActivityShop.class).setup();
        for (int i = 0; i < 60 && !appOpenAdDismissed(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(appOpenAdDismissed());

        // an ad held over four hours is dropped for a new one, and the next screen can show one
        AppOpenAdManager manager = AppState.app().appOpenAdManager;
        // Moves loadTime back 5 hours, which puts the held ad past the four-hour limit.
        manager.loadTime -= 5 * 3600000L;
        Robolectric.buildActivity(ActivityShop.class).setup();
        Thread.sleep(300);
        idle();
        // The stale ad is not shown, and a new one is loaded in its place.
        assertFalse(manager.isShowing);
        assertNotNull(manager.loadedAd);
    }

    private static boolean appOpenAdDismissed() {
        // Matches the exact dismissal message under the AppOpenAdManager tag.
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .anyMatch(entry -> entry.msg.equals("Ad dismissed fullscreen content."));
    }
}
