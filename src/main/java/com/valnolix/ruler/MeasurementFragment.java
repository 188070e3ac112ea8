/*
 * Builds the measurement list screen. onCreateView inflates the layout, looks up nine required
 * child views in order and stores them in a binding. It then gives the RecyclerView a linear
 * layout manager and an adapter over the saved measurements. The close and clear buttons each get
 * an instance of one listener class, told apart by an int. The total label shows the sum of all
 * measurement amounts, formatted for the current unit mode. A missing view aborts with a
 * NullPointerException that names it.
 */
package com.valnolix.ruler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentMeasurementListBinding;

import android.os.Bundle;
import com.valnolix.ruler.applicationLayer.AppState;

import ruler.ads.TimedValue;

import java.util.List;

import app.ruler.Calibration;
import app.ruler.MeasurementAdapter;
import app.ruler.MeasurementClickListener;
import rulerui.MeasurementListListener;

import kotlin.jvm.internal.Intrinsics;
import util.ViewLookup;


public final class MeasurementFragment extends Fragment {
    /**
     * Assigned in onCreateView; the checks below throw Kotlin's uninitialized-property error if it
     * is ever null.
     */
    public FragmentMeasurementListBinding binding;
    public MeasurementListListener listener;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's inflater, made once by the fragment and kept for later calls.
        LayoutInflater layoutInflater = getLayoutInflater();
        // The container supplies layout parameters, while attachToRoot false leaves adding the
        // view to the fragment framework.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_measurement_list, viewGroup, false);
        // viewId is updated before each lookup, so when one returns null the exception below names
        // that view, e.g. R.id.list if only the RecyclerView is absent.
        int viewId = R.id.buttonClear;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(viewInflate, R.id.buttonClear);
        if (constraintLayout != null) {
            viewId = R.id.buttonClose;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildViewById(viewInflate, R.id.buttonClose);
            if (constraintLayout2 != null) {
                viewId = R.id.guideline2;
                Guideline guideline = (Guideline) ViewLookup.findChildViewById(viewInflate, R.id.guideline2);
                if (guideline != null) {
                    viewId = R.id.imageView6;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(viewInflate, R.id.imageView6);
                    if (imageView != null) {
                        viewId = R.id.imageView66;
                        ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(viewInflate, R.id.imageView66);
                        if (imageView2 != null) {
                            viewId = R.id.labelSumSign;
                            TextView textView = (TextView) ViewLookup.findChildViewById(viewInflate, R.id.labelSumSign);
                            if (textView != null) {
                                viewId = R.id.labelTotal;
                                TextView textView2 = (TextView) ViewLookup.findChildViewById(viewInflate, R.id.labelTotal);
                                if (textView2 != null) {
                                    viewId = R.id.linearLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(viewInflate, R.id.linearLayout);
                                    if (linearLayout != null) {
                                        viewId = R.id.list;
                                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(viewInflate, R.id.list);
                                        if (recyclerView != null) {
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate;
                                            // The root is the inflated view itself; the binding is
                                            // stored and its root kept to return at the end.
                                            ConstraintLayout root = (ConstraintLayout) (this.binding = new FragmentMeasurementListBinding(constraintLayout3, constraintLayout, constraintLayout2, guideline, imageView, imageView2, textView, textView2, linearLayout, recyclerView)).root;
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            FragmentMeasurementListBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RecyclerView recyclerView2 = (RecyclerView) binding2.list;
                                            // A RecyclerView lays out no items without a layout
                                            // manager, so this must be set for the list to appear.
                                            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
                                            FragmentMeasurementListBinding binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RecyclerView recyclerView3 = (RecyclerView) binding3.list;
                                            // The adapter is built on the list held by
                                            // settingsManager.measurements at this moment.
                                            List list = (List) AppState.app().settingsManager.measurements;
                                            recyclerView3.setAdapter(new MeasurementAdapter(list));
                                            FragmentMeasurementListBinding binding4 = this.binding;
                                            if (binding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ConstraintLayout) binding4.buttonClose).setOnClickListener(new MeasurementClickListener(this, 0));
                                            FragmentMeasurementListBinding binding5 = this.binding;
                                            if (binding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ConstraintLayout) binding5.buttonClear).setOnClickListener(new MeasurementClickListener(this, 1));
                                            // Sums amount over all stored measurements; an empty
                                            // list gives 0, and amounts 2.5 and 4.0 give 6.5. The
                                            // loop casts each element to TimedValue.
                                            float total = 0.0f;
                                            for (TimedValue value : (List<TimedValue>) AppState.app().settingsManager.measurements) {
                                                total += value.amount;
                                            }
                                            // Formatted with mode argument 1, and any newline in
                                            // the result becomes a space so the total reads on one
                                            // line.
                                            String totalText = Calibration.formatValue(total, AppState.app().settingsManager.unitMode, 1).replace("\n", " ");
                                            FragmentMeasurementListBinding binding6 = this.binding;
                                            if (binding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) binding6.labelTotal).setText(totalText);
                                            // Returned only after every view is found and
                                            // configured.
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }
}
