package intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valnolix.onboarding.OnboardingActivity;

/**
 * The onboarding buttons. Action 0 (next) moves to the next page, and on the last page finishes
 * the onboarding; action 1 (back) moves to the previous page, if there is one.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public static final int NEXT = 0;
    public static final int BACK = 1;

    private final OnboardingActivity activity;
    private final int action;

    public OnboardingClickListener(OnboardingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ViewPager2 pager = activity.viewPager;
        int current = activity.getCurrentPageIndex();
        if (action == NEXT) {
            int last = pager.getAdapter().getItemCount() - 1;
            if (current < last) {
                pager.setCurrentItem(current + 1);
            } else {
                activity.finish();
            }
        } else if (current > 0) {
            pager.setCurrentItem(current - 1);
        }
    }
}
