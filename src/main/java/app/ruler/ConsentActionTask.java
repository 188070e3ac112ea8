/*
 * Runs one of three actions, chosen by actionType, on a screen; ConsentSetupListener posts these
 * tasks with runOnUiThread. Action 0 checks consent: it either starts ads at once or hands a
 * consent-info request to an Executor along with ConsentUpdateListener and ConsentSetupListener.
 * Action 1 starts the purchase flow for the no-ads product: it builds and validates one product's
 * parameters, then checks the billing client's capability flags in a fixed order. The first unmet
 * flag ends the flow with a reason code passed to the client's f.m and a j_2 posted to its c. Any
 * other action shows the interstitial stored in InterstitialHolder.
 */
package app.ruler;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.ump.ConsentRequestParameters;
import com.valnolix.ruler.ActivityRuler;
import com.valnolix.ruler.applicationLayer.AppState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.ump.ConsentInformation;
import l4.y_2;

import m0.k1_2;

import m2.v_2;

import ruler.ads.BillingManager;
import ruler.ads.InterstitialHolder;

import kotlin.jvm.internal.Intrinsics;

/* Runs one action on the ruler activity: 0 checks consent, 1 launches the purchase flow, otherwise shows the interstitial ad. */
public final class ConsentActionTask implements Runnable {
    /**
     * Selects the branch in run: 0 for consent, 1 for the purchase flow, and any other value, such
     * as 2, for the interstitial.
     */
    public final int actionType;
    public final ActivityRuler ruler;
    /** The screen actions 1 and 2 work on: the ruler screen or the second main screen. */
    public final Activity screen;

    /**
     * Sets ruler and screen to the same activity, so a task built here can run any of the actions.
     */
    public ConsentActionTask(ActivityRuler activityRuler, int actionType) {
        this.actionType = actionType;
        this.ruler = activityRuler;
        this.screen = activityRuler;
    }

    /** Action 1 (purchase flow) or 2 (interstitial) on any screen; action 0 needs the ruler screen. */
    public ConsentActionTask(Activity screen, int actionType) {
        this.actionType = actionType;
        // Left null because the purchase and interstitial branches read only screen; case 0 would
        // then stop at its null check.
        this.ruler = null;
        this.screen = screen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        ActivityRuler activityRuler = this.ruler;
        switch (actionType) {
            case 0: {
                // Throws when ruler is null, which is the case for every task built with the
                // Activity constructor.
                Intrinsics.checkNotNullParameter(activityRuler, "this$0");
                // When the current consent information's canRequestAds() is already true, no consent
                // request is sent and ads start at once.
                if (((ConsentInformation) l4.c_2.a(activityRuler).h.g()).canRequestAds()) {
                    activityRuler.initializeAds();
                } else {
                    // A first parameters object gets tagForUnderAgeOfConsent set to false and is
                    // passed to the constructor of a second one, and that second object is the one
                    // handed to the request.
                    ConsentRequestParameters paramsBuilder = new ConsentRequestParameters();
                    paramsBuilder.tagForUnderAgeOfConsent = false;
                    ConsentRequestParameters requestParams = new ConsentRequestParameters(paramsBuilder);
                    l4.c_2 consentClient = l4.c_2.a(activityRuler);
                    ConsentInformation consentInformation = (ConsentInformation) consentClient.h.g();
                    Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(this)");
                    // Stored on the activity before the request is handed off, because
                    // ConsentUpdateListener reads extraHelper when the update ends and throws an
                    // uninitialized-property exception if it is still null.
                    activityRuler.extraHelper = consentInformation;
                    // ConsentUpdateListener starts ads only if canRequestAds() is true afterwards,
                    // while ConsentSetupListener starts them when the error code is 3.
                    ConsentUpdateListener successListener = new ConsentUpdateListener(activityRuler);
                    ConsentSetupListener failureListener = new ConsentSetupListener(activityRuler);
                    // d is written while holding the monitor of c, the same lock any other code
                    // synchronizing on c uses.
                    synchronized (consentInformation.c) {
                        consentInformation.d = true;
                    }
                    // The request parameters and both listeners are given to a k1_2 task, which is
                    // passed to the Executor held in field z of b.
                    a2.l_2 requestRunner = consentInformation.b;
                    ((Executor) requestRunner.z).execute(new k1_2(requestRunner, activityRuler, requestParams, successListener, failureListener, 3));
                }
                return;
            }
            case 1: {
                Activity activity = this.screen;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null result skips the whole purchase branch, so nothing is logged or posted.
                m2.j_2 productDetails = BillingManager.INSTANCE.findNoAdsPurchase();
                if (productDetails != null) {
                    o4_2 paramsBuilder = new o4_2((l2_2) null);
                    paramsBuilder.x = productDetails;
                    // The offer token is taken from productDetails.a().c; if y is still null at
                    // the check below, a NullPointerException is thrown before any billing call.
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        paramsBuilder.y = productDetails.a().c;
                    }
                    // Together, these two checks turn missing product details or a missing offer
                    // token into a NullPointerException with a message.
                    if (((m2.j_2) paramsBuilder.x) == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (((String) paramsBuilder.y) == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    // The list always holds exactly the one m2.d_2 built here, so the emptiness
                    // check cannot throw and the loops below compare the product only with itself.
                    ArrayList productParamsList = new ArrayList<>(kotlin.collections.CollectionsKt.listOf(new m2.d_2(paramsBuilder)));
                    boolean hasProducts = !productParamsList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    m2.d_2 firstParams = (m2.d_2) productParamsList.get(0);
                    // The element at index 0 is only null-checked. From index 1 on, each product
                    // must share the first product's type unless its type is play_pass_subs, so
                    // with one element only the null check runs.
                    for (int index = 0; index < productParamsList.size(); index++) {
                        m2.d_2 params = (m2.d_2) productParamsList.get(index);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (index != 0) {
                            m2.j_2 details = params.a;
                            if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    // Every product must carry the first product's packageName unless either the
                    // first or the current product has the type play_pass_subs.
                    String packageName = firstParams.a.b.optString("packageName");
                    Iterator it = productParamsList.iterator();
                    while (it.hasNext()) {
                        m2.d_2 params = (m2.d_2) it.next();
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    m2.f_2 flowParams = new m2.f_2(0);
                    // c is true only when the first product has a non-empty packageName. That
                    // alone makes hasExtraParams 1 below, so such a purchase then needs
                    // billingClient.k.
                    flowParams.c = hasProducts && !((m2.d_2) productParamsList.get(0)).a.b.optString("packageName").isEmpty();
                    flowParams.a = null;
                    flowParams.b = null;
                    // Both inputs are the null literal and TextUtils.isEmpty(null) is true, so
                    // hasOldPurchase is 0, hasExternalTransactionId is false and the exception
                    // below is never thrown.
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // The update parameters hold no old purchase token (z), no original external
                    // transaction id (A), and 0 in x and y, so the token and transaction-id keys
                    // are never added to the bundle.
                    androidx.activity.result.h_2 updateParams = new androidx.activity.result.h_2(null);
                    updateParams.z = null;
                    updateParams.x = 0;
                    updateParams.y = 0;
                    updateParams.A = null;
                    flowParams.e = updateParams;
                    // g starts as a new empty list, so skuDetailsList below is empty and the
                    // bundle is built from the product list stored in f.
                    flowParams.g = new ArrayList<>();
                    flowParams.d = false;
                    flowParams.f = com.google.android.gms.internal.play_billing.e_2.H(productParamsList);
                    // billingClient must be set before this branch runs; otherwise an
                    // uninitialized-property exception is thrown here.
                    m2.b_2 billingClient = BillingManager.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // When d, or the a field of d.y, is null, no purchase is tried: reason 12 with
                    // m2.s.q is passed to f.m and nothing is posted to c.
                    if (billingClient.d != null && ((v_2) billingClient.d.y).a != null) {
                        o4_2 logger;
                        y1_2 logEntry;
                        m2.g_2 result;
                        // Each failure inside this labelled block sets logger, logEntry and result
                        // and then leaves. The code after the block passes logEntry to logger.m
                        // and, unless the thread was interrupted, posts a j_2 carrying the result
                        // to billingClient.c.
                        checks: {
                            m2.g_2 errorResult;
                            // When a() is false, the flow ends with reason 2 and m2.s.j.
                            if (!billingClient.a()) {
                                logger = billingClient.f;
                                errorResult = m2.s.j;
                                logEntry = y_2.b0(2, 2, errorResult);
                            } else {
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll((ArrayList) flowParams.g);
                                com.google.android.gms.internal.play_billing.e_2 productList = (com.google.android.gms.internal.play_billing.e_2) flowParams.f;
                                Iterator skuIterator = skuDetailsList.iterator();
                                // skuDetailsList is empty on this path, so l2_2.r receives null.
                                l2_2.r(skuIterator.hasNext() ? skuIterator.next() : null);
                                Iterator productIterator = productList.iterator();
                                // firstProduct is the first element of the list stored in f; its c
                                // and d give the product id and type used for the launch.
                                m2.d_2 firstProduct = (m2.d_2) (productIterator.hasNext() ? productIterator.next() : null);
                                m2.j_2 firstDetails = firstProduct.a;
                                String productId = firstDetails.c;
                                String productType = firstDetails.d;
                                // A product of type subs needs billingClient.i; without it the
                                // flow ends with reason 9 and m2.s.l.
                                if (productType.equals("subs") && !billingClient.i) {
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                            "Current client doesn't support subscriptions.");
                                    logger = billingClient.f;
                                    m2.g_2 unsupportedResult = m2.s.l;
                                    y1_2 unsupportedEntry = y_2.b0(9, 2, unsupportedResult);
                                    result = unsupportedResult;
                                    logEntry = unsupportedEntry;
                                    break checks;
                                }
                                androidx.activity.result.h_2 storedUpdateParams;
                                int hasExtraParams;
                                // hasExtraParams is 0 only when a, b and e.A are null, e.a() and
                                // e.c() are 0, and c and d are false. Any one of these being set
                                // makes it 1; for example, a non-empty package name sets c to
                                // true.
                                if (flowParams.a == null && flowParams.b == null
                                        && (String) (storedUpdateParams = (androidx.activity.result.h_2) flowParams.e).A == null
                                        && storedUpdateParams.a() == 0 && ((androidx.activity.result.h_2) flowParams.e).c() == 0 && !flowParams.c
                                        && !flowParams.d) {
                                    hasExtraParams = 0;
                                } else {
                                    hasExtraParams = 1;
                                }
                                int logReason;
                                // The capability checks run in order: extra params need k (reason
                                // 18, m2.s.f), more than one entry in skuDetailsList needs o
                                // (reason 19, m2.s.m), and a non-empty product list needs p
                                // (reason 20, m2.s.o).
                                if (hasExtraParams != 0 && !billingClient.k) {
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    logger = billingClient.f;
                                    errorResult = m2.s.f;
                                    logReason = 18;
                                } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                            "Current client doesn't support multi-item purchases.");
                                    logger = billingClient.f;
                                    errorResult = m2.s.m;
                                    logReason = 19;
                                } else {
                                    // The launch block runs only when productList is empty or p is
                                    // set; otherwise control falls through to the reason 20 branch
                                    // below.
                                    if (productList.isEmpty() || billingClient.p) {
                                        int failureReason;
                                        launch: {
                                            Activity launchActivity;
                                            Future future;
                                            int failureLogReason;
                                            // When k is set, the request goes through m2.o_2 with
                                            // a full Bundle and 78 is kept as the fallback reason.
                                            // When k is not set, m2.p_2 gets only the id and type,
                                            // and 80 is kept instead.
                                            if (billingClient.k) {
                                                boolean pendingPurchasesEnabled = billingClient.l;
                                                boolean alternativeBillingEnabled = billingClient.s_2;
                                                String libraryVersion = billingClient.b;
                                                // The Bundle always carries the version string from
                                                // b; every other key is added only when its value is
                                                // set.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                int prorationMode;
                                                // c() is preferred over a(): a() is used only when
                                                // c() is 0, and prorationMode is left out when both
                                                // are 0.
                                                if (((androidx.activity.result.h_2) flowParams.e).c() != 0) {
                                                    prorationMode = ((androidx.activity.result.h_2) flowParams.e).c();
                                                    bundle.putInt("prorationMode", prorationMode);
                                                } else if (((androidx.activity.result.h_2) flowParams.e).a() != 0) {
                                                    prorationMode = ((androidx.activity.result.h_2) flowParams.e).a();
                                                    bundle.putInt("prorationMode", prorationMode);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.a)) {
                                                    bundle.putString("accountId", flowParams.a);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.b)) {
                                                    bundle.putString("obfuscatedProfileId", flowParams.b);
                                                }
                                                if (flowParams.d) {
                                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                // TextUtils.isEmpty(null) is true, so the
                                                // skusToReplace, oldSkuPurchaseId,
                                                // paymentsPurchaseParams and accountName keys
                                                // guarded by a null literal are never added.
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).z)) {
                                                    bundle.putString("oldSkuPurchaseToken",
                                                            (String) ((androidx.activity.result.h_2) flowParams.e).z);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).A)) {
                                                    bundle.putString("originalExternalTransactionId",
                                                            (String) ((androidx.activity.result.h_2) flowParams.e).A);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsPurchaseParams", null);
                                                }
                                                if (pendingPurchasesEnabled) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (alternativeBillingEnabled) {
                                                    bundle.putBoolean("enableAlternativeBilling", true);
                                                }
                                                m2.f_2 selectedFlowParams;
                                                String selectedType;
                                                m2.d_2 selectedProduct;
                                                String selectedId;
                                                // skuDetailsList is empty here, so the else branch
                                                // runs and builds the bundle lists from productList.
                                                if (!skuDetailsList.isEmpty()) {
                                                    ArrayList<String> skuTokens = new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    Iterator skuIterator2 = skuDetailsList.iterator();
                                                    if (skuIterator2.hasNext()) {
                                                        l2_2.r(skuIterator2.next());
                                                        throw null;
                                                    }
                                                    if (!skuTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                    }
                                                    if (skuDetailsList.size() > 1) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                        selectedFlowParams = flowParams;
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                        int size = skuDetailsList.size();
                                                        selectedType = productType;
                                                        if (1 < size) {
                                                            l2_2.r(skuDetailsList.get(1));
                                                            throw null;
                                                        }
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    } else {
                                                        selectedFlowParams = flowParams;
                                                        selectedType = productType;
                                                    }
                                                    launchActivity = activity;
                                                    selectedProduct = firstProduct;
                                                    selectedId = productId;
                                                } else {
                                                    selectedFlowParams = flowParams;
                                                    selectedType = productType;
                                                    ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerTokens = new ArrayList<>();
                                                    selectedId = productId;
                                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                                    // Each product adds its offer token from b, its f
                                                    // token when non-empty and its g value when
                                                    // non-empty. Products after the first also add their
                                                    // id and type to additionalSkus and
                                                    // additionalSkuTypes. With one product, offerTokens
                                                    // holds one token and the two additional lists stay
                                                    // empty and are not put.
                                                    int index = 0;
                                                    while (index < productList.size()) {
                                                        m2.d_2 productParams = (m2.d_2) productList.get(index);
                                                        // activity and firstProduct are saved and put back
                                                        // on each pass, so both hold the same values after
                                                        // the loop as before it.
                                                        Activity currentActivity = activity;
                                                        m2.j_2 details = productParams.a;
                                                        m2.d_2 savedProduct = firstProduct;
                                                        if (!details.f.isEmpty()) {
                                                            detailsTokens.add(details.f);
                                                        }
                                                        offerTokens.add(productParams.b);
                                                        if (!TextUtils.isEmpty(details.g)) {
                                                            serializedDocIds.add(details.g);
                                                        }
                                                        if (index > 0) {
                                                            additionalSkus.add(((m2.d_2) productList.get(index)).a.c);
                                                            additionalSkuTypes.add(((m2.d_2) productList.get(index)).a.d);
                                                        }
                                                        index++;
                                                        activity = currentActivity;
                                                        firstProduct = savedProduct;
                                                    }
                                                    launchActivity = activity;
                                                    selectedProduct = firstProduct;
                                                    // SKU_OFFER_ID_TOKEN_LIST is always added on this
                                                    // branch, so the check below then requires
                                                    // billingClient.m.
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                    if (!detailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (!serializedDocIds.isEmpty()) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }
                                                // Without m, the launch stops with reason 21 and
                                                // m2.s.n, which are logged and posted after the
                                                // checks block.
                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                                    logger = billingClient.f;
                                                    result = m2.s.n;
                                                    failureReason = 21;
                                                    break launch;
                                                }
                                                m2.d_2 packageProduct = selectedProduct;
                                                int hasPackageName;
                                                // hasPackageName records whether skuPackageName was
                                                // added; it is used to select api version 15 below.
                                                if (!TextUtils.isEmpty(packageProduct.a.b.optString("packageName"))) {
                                                    bundle.putString("skuPackageName",
                                                            packageProduct.a.b.optString("packageName"));
                                                    hasPackageName = 1;
                                                } else {
                                                    hasPackageName = 0;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("accountName", null);
                                                }
                                                // A PROXY_PACKAGE extra on the launching activity's
                                                // intent is copied into the bundle along with its
                                                // versionName, read from the PackageManager of
                                                // billingClient.e. An unknown package gets the text
                                                // "package not found", and a null intent is only
                                                // logged.
                                                Intent intent = launchActivity.getIntent();
                                                if (intent == null) {
                                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                            "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                    bundle.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        bundle.putString("proxyPackageVersion",
                                                                billingClient.e.getPackageManager()
                                                                .getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        bundle.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // The api version is chosen in order: 17 when p is
                                                // set and productList is non-empty, else 15 when n
                                                // is set and a package name was added, else 9 when l
                                                // is set, else 6. For example, p false, n true and a
                                                // package name present gives 15.
                                                int apiVersion = billingClient.p && !productList.isEmpty() ? 17
                                                        : billingClient.n && hasPackageName != 0 ? 15 : billingClient.l ? 9 : 6;
                                                future = billingClient.e(new m2.o_2(billingClient, apiVersion, selectedId, selectedType, selectedFlowParams, bundle), 5000L, null,
                                                        billingClient.c);
                                                failureLogReason = 78;
                                            } else {
                                                launchActivity = activity;
                                                future = billingClient.e(new m2.p_2(billingClient, productId, productType, 0), 5000L, null, billingClient.c);
                                                failureLogReason = 80;
                                            }
                                            launched: {
                                                try {
                                                    m2.g_2 launchResult;
                                                    // A null Future is logged with reason 25 and m2.s.j
                                                    // and then handled like an error response.
                                                    if (future == null) {
                                                        o4_2 futureLogger = billingClient.f;
                                                        launchResult = m2.s.j;
                                                        futureLogger.m(y_2.b0(25, 2, launchResult));
                                                    } else {
                                                        // The Future is waited on for up to 5000 ms.
                                                        // Response code 0 starts ProxyBillingActivity from
                                                        // the launching activity, with the BUY_INTENT
                                                        // PendingIntent taken from the response.
                                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                        int responseCode = com.google.android.gms.internal.play_billing.p_2.a(response,
                                                                "BillingClient");
                                                        String debugMessage = com.google.android.gms.internal.play_billing.p_2.c(response,
                                                                "BillingClient");
                                                        if (responseCode == 0) {
                                                            Activity startingActivity;
                                                            Intent launchIntent = new Intent(startingActivity = launchActivity,
                                                                    ProxyBillingActivity.class);
                                                            launchIntent.putExtra("BUY_INTENT",
                                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                            startingActivity.startActivity(launchIntent);
                                                            break launched;
                                                        }
                                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                "Unable to buy item, Error response code: " + responseCode);
                                                        // Any other code becomes the result of m2.s.a(code,
                                                        // message). It is logged with reason 23, or with 78
                                                        // or 80 when the response Bundle is null.
                                                        m2.g_2 responseResult = m2.s.a(responseCode, debugMessage);
                                                        billingClient.f.m(y_2.b0(response != null ? 23 : failureLogReason, 2, responseResult));
                                                        launchResult = responseResult;
                                                    }
                                                    // Thread.interrupted() also clears the interrupt
                                                    // flag; when the flag was set, the result is not
                                                    // posted to c.
                                                    if (Thread.interrupted()) {
                                                        return;
                                                    }
                                                    androidx.appcompat.widget.j_2 notifyTask = new androidx.appcompat.widget.j_2(billingClient,
                                                            launchResult, 11);
                                                    billingClient.c.post(notifyTask);
                                                    return;
                                                } catch (TimeoutException | CancellationException e) {
                                                    com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                            "Time out while launching billing flow. Try to reconnect",
                                                            e);
                                                    logger = billingClient.f;
                                                    result = m2.s.k;
                                                    failureReason = 4;
                                                    break launch;
                                                } catch (Exception e) {
                                                    com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                            "Exception while launching billing flow. Try to reconnect",
                                                            e);
                                                    logger = billingClient.f;
                                                    result = m2.s.j;
                                                    failureReason = 5;
                                                    break launch;
                                                }
                                            }
                                            // Reached only after the buy intent has been started,
                                            // so a successful launch neither logs nor posts a
                                            // result.
                                            m2.g_2 okResult = m2.s.a;
                                            return;
                                        }
                                        // Turns the failure reason set in the launch block into
                                        // the entry logged below; result was already set inside
                                        // that block.
                                        logEntry = y_2.b0(failureReason, 2, result);
                                        break checks;
                                    }
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                            "Current client doesn't support purchases with ProductDetails.");
                                    logger = billingClient.f;
                                    errorResult = m2.s.o;
                                    logReason = 20;
                                }
                                logEntry = y_2.b0(logReason, 2, errorResult);
                            }
                            // Only the a() failure and the reason 18, 19 and 20 paths reach this
                            // line. The subscription and launch failures leave the block with
                            // result already set.
                            result = errorResult;
                        }
                        logger.m(logEntry);
                        // When the thread was interrupted, the post is skipped, but the log entry
                        // above has been written in either case.
                        if (!Thread.interrupted()) {
                            androidx.appcompat.widget.j_2 notifyTask = new androidx.appcompat.widget.j_2(billingClient, result, 11);
                            billingClient.c.post(notifyTask);
                        }
                    } else {
                        billingClient.f.m(y_2.b0(12, 2, m2.s.q));
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // The ad is shown only when the shared holder has one. After b is called with
                // screen, the holder's field is set to null, so a later call finds no ad and does
                // nothing until a new ad is stored.
                if (AppState.interstitialHolder().interstitialAd != null) {
                    InterstitialHolder holder = AppState.interstitialHolder();
                    mk interstitialAd = holder.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.b(this.screen);
                        holder.interstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            }
        }
    }
}
