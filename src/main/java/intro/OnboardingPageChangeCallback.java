package intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valnolix.onboarding.OnboardingActivity;
import com.valnolix.onboarding.R;

/**
 * The onboarding pager's page-change callback: the buttons follow the page. Back shows
 * from the second page on; Next reads "Done" on the last page.
 */
public final class OnboardingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final OnboardingActivity activity;

    public OnboardingPageChangeCallback(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        int last = activity.viewPager.getAdapter().getItemCount() - 1;
        activity.btnBack.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        activity.btnNext.setText(position < last ? R.string.onboarding_next : R.string.onboarding_done);
    }
}
