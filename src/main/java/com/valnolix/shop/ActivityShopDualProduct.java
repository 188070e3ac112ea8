/*
 * Builds a full-screen shop screen. onCreate inflates one of two layouts chosen by singleLayout,
 * checks that every required child view exists, and throws naming the first missing one; it then
 * stores the views it needs in a binding object. Next it hides the system bars and fills the price
 * text from the billing lookup through formatPrice. For the single layout it also splits a
 * comma-separated string resource into four benefit lines, then attaches a ShopClickListener with
 * a distinct index to each bound button. onWindowFocusChanged repeats the bar hiding whenever
 * focus returns. Only the binding that matches singleLayout is assigned; the other stays null,
 * which is why every later access is null-checked.
 */
package com.valnolix.shop;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import binding.SingleProductBinding;

import store.ShopClickListener;

import holder.DualProductBinding;

import java.util.List;

import kotlin.text.StringsKt;

import ruler.ads.BillingManager;

import util.ViewLookup;

/**
 * Shop activity that shows either a single-product or a dual-product layout
 * together with the product price from billing.
 */
public final class ActivityShopDualProduct extends AppCompatActivity {
    public static final int DEFAULT_ZERO = 0;

    // View binding (only one is active at a time, depending on singleLayout)
    public DualProductBinding dualBinding;
    /**
     * Assigned in onCreate only when singleLayout is true and every required view was found;
     * otherwise it stays null, and each later use checks for that.
     */
    public SingleProductBinding singleBinding;

    /**
     * Control flag: true = show single format, false = show dual format.
     */
    public final boolean singleLayout = true;

    /**
     * The order of steps matters: the binding must be assigned before the price, benefit and
     * listener steps, because each of them reads binding fields and silently does nothing when
     * they are null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize bindings based on layout mode
        if (singleLayout) {
            // Single format: one product with benefit lines
            View root = getLayoutInflater().inflate(2131492898, null, false);
            // Holds the ID currently being checked; when a lookup fails, the shared throw after
            // the inner block reports this last value, so each assignment must come before its own
            // lookup.
            int id;
            // The labeled blocks act as a jump: break missing falls through to the single throw,
            // while break bound skips past it once every view has been found.
            bound:
            {
                missing:
                {
                    id = 2131296377;
                    ConstraintLayout firstButton = (ConstraintLayout) ViewLookup.findChildViewById(root, id);
                    if (firstButton == null) break missing;
                    id = 2131296379;
                    ConstraintLayout secondButton = (ConstraintLayout) ViewLookup.findChildViewById(root, id);
                    if (secondButton == null) break missing;
                    id = 2131296559;
                    // Views that are looked up but not kept are still required; the check only
                    // asserts that the layout contains them, and it does not store them anywhere.
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296610;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296617;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296755;
                    TextView priceText = (TextView) ViewLookup.findChildViewById(root, id);
                    if (priceText == null) break missing;
                    id = 2131296803;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296861;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296869;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296881;
                    TextView firstBenefit = (TextView) ViewLookup.findChildViewById(root, id);
                    if (firstBenefit == null) break missing;
                    id = 2131296882;
                    TextView secondBenefit = (TextView) ViewLookup.findChildViewById(root, id);
                    if (secondBenefit == null) break missing;
                    id = 2131296883;
                    TextView thirdBenefit = (TextView) ViewLookup.findChildViewById(root, id);
                    if (thirdBenefit == null) break missing;
                    id = 2131296884;
                    TextView fourthBenefit = (TextView) ViewLookup.findChildViewById(root, id);
                    if (fourthBenefit == null) break missing;
                    id = 2131296885;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296886;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;

                    // This cast assumes the inflated root is a ConstraintLayout; any other root
                    // type would throw ClassCastException here.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    SingleProductBinding binding = new SingleProductBinding();
                    binding.firstButton = firstButton;
                    binding.secondButton = secondButton;
                    binding.priceText = priceText;
                    binding.firstBenefit = firstBenefit;
                    binding.secondBenefit = secondBenefit;
                    binding.thirdBenefit = thirdBenefit;
                    binding.fourthBenefit = fourthBenefit;
                    singleBinding = binding;
                    // The content view is set only after all checks pass, so a missing view aborts
                    // onCreate before anything is shown.
                    setContentView(rootLayout);
                    break bound;
                }
                // Example: if the lookup for 2131296559 returns null, id still holds that value,
                // and getResourceName turns it into the resource's full package:type/name for the
                // message.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            // Hide full-screen and set transparent status bar for screens >= API 30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // With decor fitting turned off, the content lays out behind the status and
                // navigation bars instead of being inset by them.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    // systemBars already includes the navigation bars, so adding navigationBars to
                    // the mask changes nothing; both bar kinds end up hidden.
                    controller.hide(WindowInsets.Type.systemBars() | WindowInsets.Type.navigationBars());
                    // A swipe from the edge shows the bars only temporarily, after which the
                    // system hides them again without the app acting.
                    WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else{
                // Below API 30 there is no insets controller, so the status bar is made
                // transparent and the older visibility flags are used; IMMERSIVE_STICKY gives the
                // same temporary reveal on swipe.
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                //noinspection deprecation
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }

            // Display first product price
            m2.j_2 productSingle = BillingManager.findNoAdsPurchase();
            // If the billing lookup finds nothing, or the result has no price, the price text
            // keeps whatever the layout defines.
            if (productSingle != null) {
                m2.i_2 priceSingle = productSingle.a();
                if (priceSingle != null) {
                    String formattedPrice = formatPrice(priceSingle);
                    // singleBinding is always set by this point on this path, because the lookup
                    // block either assigns it or throws; the check only guards the field itself.
                    if (singleBinding != null && singleBinding.priceText != null) {
                        ((TextView) singleBinding.priceText).setText(formattedPrice);
                    }
                }
            }
        } else {
            // Dual format
            View root = getLayoutInflater().inflate(2131492897, null, false);
            // Same check-then-bind pattern as the single layout, with its own layout and its own
            // list of required IDs.
            int id;
            bound:
            {
                missing:
                {
                    id = 2131296377;
                    ConstraintLayout firstLayout = (ConstraintLayout) ViewLookup.findChildViewById(root, id);
                    if (firstLayout == null) break missing;
                    id = 2131296414;
                    ConstraintLayout secondLayout = (ConstraintLayout) ViewLookup.findChildViewById(root, id);
                    if (secondLayout == null) break missing;
                    id = 2131296415;
                    ConstraintLayout thirdLayout = (ConstraintLayout) ViewLookup.findChildViewById(root, id);
                    if (thirdLayout == null) break missing;
                    id = 2131296442;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296443;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296444;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296445;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296559;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296750;
                    TextView firstText = (TextView) ViewLookup.findChildViewById(root, id);
                    if (firstText == null) break missing;
                    id = 2131296751;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296752;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296753;
                    TextView secondText = (TextView) ViewLookup.findChildViewById(root, id);
                    if (secondText == null) break missing;
                    id = 2131296803;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296873;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;
                    id = 2131296879;
                    if (ViewLookup.findChildViewById(root, id) == null) break missing;

                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    // Only the views passed to this constructor remain reachable afterwards; the
                    // other IDs checked above serve only as presence checks.
                    dualBinding = new DualProductBinding(rootLayout, firstLayout, secondLayout, thirdLayout,
                            firstText, secondText, 21);
                    setContentView(rootLayout);
                    break bound;
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            // Hide full-screen and set transparent status bar for screens >= API 30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //noinspection deprecation
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.systemBars() | WindowInsets.Type.navigationBars());
                    //noinspection deprecation
                    WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else{
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                //noinspection deprecation
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }

            // Display price and title of the first product
            m2.j_2 product = BillingManager.findNoAdsPurchase();
            if (product != null) {
                m2.i_2 price1 = product.a();
                if (price1 != null) {
                    String formattedPrice1 = formatPrice(price1);
                    if (dualBinding != null && dualBinding.priceText != null) {
                        ((TextView) dualBinding.priceText).setText(formattedPrice1);
                    }
                    // The title is updated only when a price was found, since this check sits
                    // inside the price null-check.
                    if (dualBinding != null && dualBinding.titleText != null) {
                        ((TextView) dualBinding.titleText).setText(product.e);
                    }
                }
            }
        }

        // Populate benefits text
        String benefitsText = "";
        // Reads the benefits string only for the single layout; the dual layout has no benefit
        // lines in its binding.
        if (singleLayout) {
            benefitsText = getResources().getString(R.string.benefits);
            // Split benefits into parts at commas
            List<String> benefits = StringsKt.split(benefitsText, new String[]{","}, false, 0);
            // Fewer than four parts leaves all four lines as the layout defines them. Parts after
            // the fourth are ignored, so "A,B,C,D,E" shows A through D.
            if (benefits.size() >= 4) {
                if (singleBinding != null && singleBinding.firstBenefit != null) {
                    ((TextView) singleBinding.firstBenefit).setText(benefits.get(0));
                }
                if (singleBinding != null && singleBinding.secondBenefit != null) {
                    ((TextView) singleBinding.secondBenefit).setText(benefits.get(1));
                }
                if (singleBinding != null && singleBinding.thirdBenefit != null) {
                    ((TextView) singleBinding.thirdBenefit).setText(benefits.get(2));
                }
                if (singleBinding != null && singleBinding.fourthBenefit != null) {
                    ((TextView) singleBinding.fourthBenefit).setText(benefits.get(3));
                }
            }
        }

        // Setup click listeners
        if (dualBinding != null && dualBinding.firstButton != null) {
            ((ConstraintLayout) dualBinding.firstButton).setOnClickListener(new ShopClickListener(this, 0));
        }
        if (dualBinding != null && dualBinding.secondButton != null) {
            ((ConstraintLayout) dualBinding.secondButton).setOnClickListener(new ShopClickListener(this, 1));
        }
        if (dualBinding != null && dualBinding.thirdButton != null) {
            ((ConstraintLayout) dualBinding.thirdButton).setOnClickListener(new ShopClickListener(this, 2));
        }
        // Indexes 0 to 2 go to the dual layout's buttons and 3 and 4 to the single layout's, so
        // ShopClickListener can tell every button apart; since one binding is null, only one
        // layout's listeners are ever attached.
        if (singleBinding != null && singleBinding.firstButton != null) {
            ((ConstraintLayout) singleBinding.firstButton).setOnClickListener(new ShopClickListener(this, 3));
        }
        if (singleBinding != null && singleBinding.secondButton != null) {
            ((ConstraintLayout) singleBinding.secondButton).setOnClickListener(new ShopClickListener(this, 4));
        }
    }

    /**
     * Formats the price (given in micros) with a currency symbol into the price string.
     */
    public final String formatPrice(m2.i_2 priceDetails) {
        // The stored amount is in millionths of the currency unit, so it must be divided before
        // display.
        long priceAmountMicros = priceDetails.a;
        // Dividing by a double literal avoids integer division. For example, 4990000 becomes 4.99,
        // whereas integer division would give 4.
        double priceAmount = priceAmountMicros / 1_000_000.0;
        String priceCurrencyCode = priceDetails.b;

        // Convert currency code to symbol
        String currencySymbol = priceCurrencyCode;
        // Calling equals on the literal cannot throw, even when the currency code is null.
        if ("EUR".equals(priceCurrencyCode)) {
            // Only EUR and USD are mapped to symbols; any other code, such as GBP, is shown as the
            // code itself, giving "4.99 GBP".
            currencySymbol = "\u20ac";
        } else if ("USD".equals(priceCurrencyCode)) {
            currencySymbol = "$";
        }

        // The amount and symbol are joined and passed as the format argument of the resource
        // string. For example, 4990000 in EUR gives "4.99 €", while 5000000 gives "5.0 €" because
        // a double always prints at least one decimal.
        return getResources().getString(R.string.subscription_price, priceAmount + " " + currencySymbol);
    }

    /**
     * Hidden bars can reappear, for example after a swipe or when another window takes focus, so
     * the same hiding is applied again whenever this window regains focus.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Nothing is done on focus loss; reapplying then would have no lasting effect while
        // another window holds focus.
        if (hasFocus) {
            // Maintain full-screen when window regains focus (API 30+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // For API >= 30, use WindowInsetsController
                //noinspection deprecation
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                // The controller can be null before the window is attached, in which case only the
                // decor-fitting change is applied.
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.systemBars() | WindowInsets.Type.navigationBars());
                    //noinspection deprecation
                    WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // For API < 30, use deprecated View flags
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                //noinspection deprecation
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }
}
