// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: a the product details, b the offer token,
// taken from the builder (o4_2 x and y).
package m2;

import com.google.android.gms.internal.measurement.o4_2;

public final class d_2 {
    public final j_2 a;
    public final String b;

    public d_2(o4_2 builder) {
        this.a = (j_2) builder.x;
        this.b = (String) builder.y;
    }
}
