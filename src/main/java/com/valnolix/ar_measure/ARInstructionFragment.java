/*
 * Builds the AR measuring help screen by inflating its layout, checking that two required text
 * views exist, and returning the layout's root. The inflater and container passed in are not used:
 * the layout is inflated unattached through the fragment's own inflater. If a required view is
 * absent, it throws a NullPointerException that names the missing ID.
 */
package com.valnolix.ar_measure;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import util.ViewLookup;

public final class ARInstructionFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.ar_measure_help_fragment, null, false);
        // id holds the lookup in progress so the throw below names the view that failed.
        int id = R.id.help_pin_icon;
        if (((TextView) ViewLookup.findChildViewById(inflate, R.id.help_pin_icon)) != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            id = R.id.textPrice;
            if (((TextView) ViewLookup.findChildViewById(inflate, R.id.textPrice)) != null) {
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
