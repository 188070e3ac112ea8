package intro;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valnolix.onboarding.R;

/**
 * The onboarding tab configuration: each tab shows its page's title from the string
 * array onboarding_page_titles.
 */
public final class OnboardingTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(tab.parent.getResources().getStringArray(R.array.onboarding_page_titles)[position]);
    }
}
