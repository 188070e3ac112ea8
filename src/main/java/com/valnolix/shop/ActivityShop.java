/*
 * Shows the in-app purchase screen. It inflates the shop layout, checks seven required views,
 * keeps four of them in a ShopBinding, and hides the system bars for full screen. If
 * BillingManager returns product details, the price text is filled from them; otherwise it keeps
 * the layout's own text. Both the buy area and the buy button get a ShopClickListener bound to
 * this activity, and onWindowFocusChanged repeats the full-screen setup each time the window
 * regains focus.
 */
package com.valnolix.shop;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import layouts.ShopBinding;

import ruler.ads.BillingManager;

import store.ShopClickListener;

import util.ViewLookup;

public final class ActivityShop extends AppCompatActivity {
    /**
     * Set once in onCreate after all lookups pass, then read again for the price text and the
     * click listeners.
     */
    public ShopBinding binding;
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492896, null, false);
        // i tracks the lookup in progress so the throw at the end names the first view that was
        // missing.
        int i = 2131296377;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(inflate, 2131296377);
        if (constraintLayout != null) {
            i = R.id.buttonBuy;
            Button button = (Button) ViewLookup.findChildViewById(inflate, R.id.buttonBuy);
            if (button != null) {
                i = 2131296526;
                FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(inflate, 2131296526);
                if (frameLayout != null) {
                    i = R.id.images;
                    // This view and the two checked after it only have to exist; none of them is
                    // kept in the binding.
                    if (((ImageView) ViewLookup.findChildViewById(inflate, R.id.images)) != null) {
                        i = 2131296566;
                        if (((ShapeableImageView) ViewLookup.findChildViewById(inflate, 2131296566)) != null) {
                            i = 2131296611;
                            if (((LinearLayout) ViewLookup.findChildViewById(inflate, 2131296611)) != null) {
                                i = R.id.textPrice;
                                TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.textPrice);
                                if (textView != null) {
                                    // The root must be a ConstraintLayout, or this cast throws.
                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                    ShopBinding newBinding = new ShopBinding();
                                    newBinding.buyLayout = constraintLayout;
                                    newBinding.buttonBuy = button;
                                    newBinding.contentFrame = frameLayout;
                                    newBinding.textPrice = textView;
                                    this.binding = newBinding;
                                    setContentView(root);
                                    // Edge-to-edge layout with hidden bars, the same setup that
                                    // onWindowFocusChanged applies again later.
                                    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                                        WindowInsetsController insetsController = getWindow().getInsetsController();
                                        if (insetsController != null) {
                                            insetsController.hide(WindowInsets.Type.systemBars() | WindowInsets.Type.navigationBars());
                                            WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                        }
                                    } else {
                                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                                        // Immersive sticky fullscreen flags
                                        getWindow().getDecorView().setSystemUiVisibility(5894);
                                    }

                                    BillingManager billingManager = BillingManager.INSTANCE;
                                    // A null result here, or null details below, skips the price
                                    // update and leaves textPrice as it was inflated.
                                    m2.j_2 priceInfo = BillingManager.findNoAdsPurchase();
                                    if (priceInfo != null) {

                                        m2.i_2 productDetails = priceInfo.a();
                                        if (productDetails != null) {
                                            // Divides the raw amount by one million; for example,
                                            // 2990000 gives 2.99.
                                            double price = productDetails.a / 1_000_000.0;
                                            String currency = productDetails.b;
                                            Intrinsics.checkNotNullExpressionValue(currency, "getPriceCurrencyCode(...)");

                                            Resources resources = getResources();
                                            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                            // The number and the currency are joined with one
                                            // space and passed as the single format argument of
                                            // the string resource. Double's default text form
                                            // decides the digits, so 3000000 shows as 3.0 rather
                                            // than 3.00.
                                            String format = resources.getString(2131820626, new StringBuilder().append(price).append(' ').append(currency).toString());
                                            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                                            ShopBinding shopBinding = this.binding;
                                            // binding was set earlier in onCreate, so the else
                                            // branch cannot run here.
                                            if (shopBinding != null) {
                                                ((TextView) shopBinding.textPrice).setText(format);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                    ShopBinding shopBinding2 = this.binding;
                                    if (shopBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ConstraintLayout) shopBinding2.buyLayout).setOnClickListener(new ShopClickListener(this, 0));
                                    ShopBinding shopBinding3 = this.binding;
                                    if (shopBinding3 != null) {
                                        ((Button) shopBinding3.buttonBuy).setOnClickListener(new ShopClickListener(this, 1));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.systemBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(5894);
            }
        }
    }
}
