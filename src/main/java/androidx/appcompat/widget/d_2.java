package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** End of a fade-out (mode 10): the faded view is taken out of the layout. */
public final class d_2 extends AnimatorListenerAdapter {
    public final int mode;
    public final View view;

    public d_2(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
