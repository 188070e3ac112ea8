// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: a the product details, b the offer token,
// taken from the builder (o4_2 x and y).
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.o4_2;

public final class ProductDetailsParams {
    public final ProductDetails a;
    public final String b;

    public ProductDetailsParams(o4_2 builder) {
        this.a = (ProductDetails) builder.x;
        this.b = (String) builder.y;
    }
}
