// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: a price in micros, b currency code,
// c offer token, read from the product's JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class OneTimePurchaseOfferDetails {
    public final long a;
    public final String b;
    public final String c;

    public OneTimePurchaseOfferDetails(JSONObject offer) {
        this.a = offer.optLong("priceAmountMicros");
        this.b = offer.optString("priceCurrencyCode");
        this.c = offer.optString("offerIdToken");
    }
}
