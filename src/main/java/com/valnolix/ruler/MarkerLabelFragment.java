package com.valnolix.ruler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.q_2;

import binding.MarkerLabelFragmentBinding;

import support.NullChecks;
import support.ViewLookup;

public final class MarkerLabelFragment extends q_2 {
    public MarkerLabelFragmentBinding binding;

    @Override // androidx.fragment.app.q_2
    public final View u(LayoutInflater inflater, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        MarkerLabelFragmentBinding markerLabelFragmentBinding = this.binding;
        NullChecks.checkNotNull(markerLabelFragmentBinding);
        ConstraintLayout root = (ConstraintLayout) markerLabelFragmentBinding.root;
        NullChecks.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override // androidx.fragment.app.q_2
    public final void t(Bundle bundle) {
        super.t(bundle);
        // The inflater is fetched once and then kept in g0 for later calls.
        LayoutInflater layoutInflater = this.g0;
        if (layoutInflater == null) {
            layoutInflater = y(null);
            this.g0 = layoutInflater;
        }
        // Inflated with no parent, so the binding exists before u returns its root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_markerlabel_centering, (ViewGroup) null, false);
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
                        this.binding = new MarkerLabelFragmentBinding((ConstraintLayout) viewInflate, guideline, textView, textView2, textView3);
                        return;
                    }
                }
            }
        }
        // viewId names the first view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }

    /**
     * Does nothing while binding is null, so any call made before t runs is lost.
     */
    public final void setSecondaryValueVisibility(int visibility) {
        MarkerLabelFragmentBinding markerLabelFragmentBinding = this.binding;
        if (markerLabelFragmentBinding != null) {
            ((TextView) markerLabelFragmentBinding.labelSecondaryValue).setVisibility(visibility);
        }
    }

    /**
     * All three texts must be non-null, even when the secondary label is hidden.
     */
    public final void setValues(String unitText, String mainValueText, String secondaryValueText) {
        NullChecks.checkNotNullParameter(unitText, "unitText");
        NullChecks.checkNotNullParameter(mainValueText, "mainValueText");
        NullChecks.checkNotNullParameter(secondaryValueText, "secondaryValueText");
        MarkerLabelFragmentBinding markerLabelFragmentBinding = this.binding;
        // The values are dropped, not stored, if the binding is not built yet.
        if (markerLabelFragmentBinding != null) {
            ((TextView) markerLabelFragmentBinding.labelUnit).setText(unitText);
            ((TextView) markerLabelFragmentBinding.labelMainValue).setText(mainValueText);
            ((TextView) markerLabelFragmentBinding.labelSecondaryValue).setText(secondaryValueText);
        }
    }
}
