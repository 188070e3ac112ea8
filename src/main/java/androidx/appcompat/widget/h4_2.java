package androidx.appcompat.widget;

import android.view.View;

/** View binding of the shop, layout activity_shop: w the root, x Back, y the price text, z Buy. */
public final class h4_2 {
    public final View w;
    public final View x;
    public final View y;
    public final View z;

    public h4_2(View root, View buttonBack, View buttonBuy, View constraintLayout3, View guideline4, View imageView3,
                View textView) {
        this.w = root;
        this.x = buttonBack;
        this.y = textView;
        this.z = buttonBuy;
    }
}
