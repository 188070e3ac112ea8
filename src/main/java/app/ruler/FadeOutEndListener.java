package app.ruler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** End of a fade-out: the faded view is taken out of the layout. */
public final class FadeOutEndListener extends AnimatorListenerAdapter {
    public final View view;

    public FadeOutEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
