/*
 * Label fragment whose view is inflated and bound in onCreate rather than in onCreateView, so the
 * binding exists as soon as the fragment is created. onCreateView only hands back the stored root.
 * The four required views are checked in order, and a missing one aborts creation with a
 * NullPointerException naming it. setValues and setSecondaryValueVisibility write to the bound
 * text views and do nothing while the binding is null.
 */
package com.valnolix.ruler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import binding.MarkerLabelFragmentBinding;

import kotlin.jvm.internal.Intrinsics;
import util.ViewLookup;

public final class MarkerLabelFragment extends Fragment {
    /**
     * Set only in onCreate; null before it runs.
     */
    public MarkerLabelFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MarkerLabelFragmentBinding markerLabelFragmentBinding = this.binding;
        Intrinsics.checkNotNull(markerLabelFragmentBinding);
        ConstraintLayout root = (ConstraintLayout) markerLabelFragmentBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment's inflater, made once by the fragment and kept for later calls.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent, so the binding exists before onCreateView returns its root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_markerlabel_centering, (ViewGroup) null, false);
        // viewId tracks the view being looked up, so the final throw names the first missing one.
        int viewId = R.id.guideline;
        Guideline guideline = (Guideline) ViewLookup.findChildViewById(viewInflate, R.id.guideline);
        if (guideline != null) {
            viewId = R.id.labelMainValue;
            TextView textView = (TextView) ViewLookup.findChildViewById(viewInflate, R.id.labelMainValue);
            if (textView != null) {
                viewId = R.id.labelSecondaryValue;
                TextView textView2 = (TextView) ViewLookup.findChildViewById(viewInflate, R.id.labelSecondaryValue);
                if (textView2 != null) {
                    viewId = R.id.labelUnit;
                    TextView textView3 = (TextView) ViewLookup.findChildViewById(viewInflate, R.id.labelUnit);
                    if (textView3 != null) {
                        // The root is cast to ConstraintLayout, and the four children are passed
                        // in lookup order.
                        this.binding = new MarkerLabelFragmentBinding((ConstraintLayout) viewInflate, guideline, textView, textView2, textView3);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, which is what RPMarker
     * passes.
     */
    public final void setSecondaryValueVisibility(int visibility) {
        MarkerLabelFragmentBinding markerLabelFragmentBinding = this.binding;
        if (markerLabelFragmentBinding != null) {
            ((TextView) markerLabelFragmentBinding.labelSecondaryValue).setVisibility(visibility);
        }
    }

    /**
     * All three texts are checked for null before the binding check, so a null argument throws
     * even when nothing would be shown.
     */
    public final void setValues(String unitText, String mainValueText, String secondaryValueText) {
        Intrinsics.checkNotNullParameter(unitText, "unitText");
        Intrinsics.checkNotNullParameter(mainValueText, "mainValueText");
        Intrinsics.checkNotNullParameter(secondaryValueText, "secondaryValueText");
        MarkerLabelFragmentBinding markerLabelFragmentBinding = this.binding;
        if (markerLabelFragmentBinding != null) {
            ((TextView) markerLabelFragmentBinding.labelUnit).setText(unitText);
            ((TextView) markerLabelFragmentBinding.labelMainValue).setText(mainValueText);
            ((TextView) markerLabelFragmentBinding.labelSecondaryValue).setText(secondaryValueText);
        }
    }
}
