/*
 * Supplies the onboarding pager with its pages: the page count is read once, when the adapter is
 * built, and each position gets a new OnboardingPageFragment for that index.
 */
package intro;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valnolix.onboarding.R;

/**
 * The onboarding pages: one {@link OnboardingPageFragment} for each entry of the string array
 * onboarding_page_titles.
 */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    private final int pageCount;

    public OnboardingPagerAdapter(FragmentActivity activity, Context context) {
        super(activity);
        // The count comes from the titles only; with three titles, positions 0 to 2 also index the
        // texts array.
        this.pageCount = context.getResources().getStringArray(R.array.onboarding_page_titles).length;
    }

    @Override
    public Fragment createFragment(int position) {
        return OnboardingPageFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
