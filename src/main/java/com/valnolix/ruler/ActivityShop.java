/*
 * Shop screen. onCreate inflates the layout, looks up six required child views one by one and
 * wraps them in a binding before showing it. It then puts a price into the text when the billing
 * manager has no-ads product details, and wires the back and buy buttons to one listener class
 * told apart by an int. System bars are hidden after the content is set and again whenever the
 * window regains focus. A missing view stops creation with a NullPointerException naming its
 * resource.
 */
package com.valnolix.ruler;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.ActivityShopBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.appcompat.app.AppCompatActivity;
import com.valnolix.ruler.applicationLayer.AppState;

import ruler.ads.BillingManager;

import app.ruler.ShopCloseListener;


import kotlin.jvm.internal.Intrinsics;
import util.ViewLookup;

public final class ActivityShop extends AppCompatActivity {
    public ActivityShopBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView below makes it the window's
        // content.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_shop, null, false);
        // viewId is set before each lookup, so when a lookup returns null the throw at the end
        // names that view; e.g. if buttonBuy is absent, viewId is still R.id.buttonBuy.
        int viewId = R.id.buttonBack;
        Button button = (Button) ViewLookup.findChildViewById(viewInflate, R.id.buttonBack);
        if (button != null) {
            viewId = R.id.buttonBuy;
            Button button2 = (Button) ViewLookup.findChildViewById(viewInflate, R.id.buttonBuy);
            if (button2 != null) {
                viewId = R.id.constraintLayout3;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(viewInflate, R.id.constraintLayout3);
                if (constraintLayout != null) {
                    viewId = R.id.guideline4;
                    Guideline guideline = (Guideline) ViewLookup.findChildViewById(viewInflate, R.id.guideline4);
                    if (guideline != null) {
                        viewId = R.id.imageView3;
                        ImageView imageView = (ImageView) ViewLookup.findChildViewById(viewInflate, R.id.imageView3);
                        if (imageView != null) {
                            viewId = R.id.textView;
                            TextView textView = (TextView) ViewLookup.findChildViewById(viewInflate, R.id.textView);
                            if (textView != null) {
                                // The binding is assigned and its root set as content in one step;
                                // the root cast assumes the inflated layout's top view is a
                                // ConstraintLayout.
                                setContentView((ConstraintLayout) (this.binding = new ActivityShopBinding((ConstraintLayout) viewInflate, button,
                                        button2, constraintLayout, guideline, imageView, textView)).root);
                                AppState.hideSystemBars(this);
                                BillingManager billingManager = BillingManager.INSTANCE;
                                // With no product or no details, textView keeps the layout's own
                                // text; only the nested path below replaces it.
                                m2.j_2 productInfo = BillingManager.findNoAdsPurchase();
                                if (productInfo != null) {
                                    m2.i_2 details = productInfo.a();
                                    if (details != null) {
                                        // The raw amount is divided by 1,000,000 and printed with
                                        // String.valueOf, so 4990000 becomes "4.99" and 5000000
                                        // becomes "5.0".
                                        double price = details.a / 1000000.0d;
                                        String currencyCode = details.b;
                                        Intrinsics.checkNotNullExpressionValue(currencyCode, "details.priceCurrencyCode");
                                        Resources res = getResources();
                                        Intrinsics.checkNotNullExpressionValue(res, "resources");
                                        // The price and currency code are joined with a space,
                                        // e.g. "4.99 EUR", and substituted into the
                                        // dialogPurchasePremiumText string resource.
                                        String str = res.getString(R.string.dialogPurchasePremiumText, String.valueOf(price) + " " + currencyCode);
                                        Intrinsics.checkNotNullExpressionValue(str, "res.getString(R.string.d…cyText\"\n                )");
                                        ActivityShopBinding activityShopBinding2 = this.binding;
                                        if (activityShopBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) activityShopBinding2.textView).setText(str);
                                    }
                                }
                                ActivityShopBinding activityShopBinding3 = this.binding;
                                if (activityShopBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) activityShopBinding3.buttonBack).setOnClickListener(new ShopCloseListener(this, 0));
                                ActivityShopBinding activityShopBinding4 = this.binding;
                                if (activityShopBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) activityShopBinding4.buttonBuy).setOnClickListener(new ShopCloseListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns viewId into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only a gain of focus hides the bars; losing focus does nothing beyond the superclass
        // call.
        if (hasFocus) {
            AppState.hideSystemBars(this);
        }
    }
}
