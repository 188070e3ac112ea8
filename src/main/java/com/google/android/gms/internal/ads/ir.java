package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the measurement list, layout fragment_measurement_list: w the root, x the
 * clear button, y the close button, z guideline2, A imageView6, B imageView66, C labelSumSign,
 * D labelTotal, E linearLayout, F the list.
 */
public final class ir {
    public final View w;
    public final View x;
    public final View y;
    public final View z;
    public final View A;
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final View F;

    public ir(View root, View buttonClear, View buttonClose, View guideline2, View imageView6, View imageView66,
              View labelSumSign, View labelTotal, View linearLayout, View list) {
        this.w = root;
        this.x = buttonClear;
        this.y = buttonClose;
        this.z = guideline2;
        this.A = imageView6;
        this.B = imageView66;
        this.C = labelSumSign;
        this.D = labelTotal;
        this.E = linearLayout;
        this.F = list;
    }
}
