// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: a price in micros, b currency code,
// c offer token, read from the product's JSON.
package m2;

import org.json.JSONObject;

public final class i_2 {
    public final long a;
    public final String b;
    public final String c;

    public i_2(JSONObject offer) {
        this.a = offer.optLong("priceAmountMicros");
        this.b = offer.optString("priceCurrencyCode");
        this.c = offer.optString("offerIdToken");
    }
}
