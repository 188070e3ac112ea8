// Stand-in for Play Billing's ProxyBillingActivity (named in the manifest): a plain Activity; with no Play Store
// there is no buy intent for it to start, so it just closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
