// Stand-in for Play Billing's ProductDetails, parsed from its JSON like the real class: b the JSON object,
// c product id, d product type, e title, f details token, g serialized doc id, a() the one-time purchase offer or null.
package m2;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 {
    public final String a;
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;

    public j_2(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        if (c.isEmpty()) throw new IllegalArgumentException("Product id cannot be empty.");
        this.e = b.optString("title");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
    }

    public i_2 a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new i_2(offer);
    }
}
