/*
 * Shows one onboarding page: newInstance stores the page position in the fragment's arguments, and
 * once the fragment_onboarding_page view exists, that position picks the title and the text from
 * their string arrays.
 */
package intro;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valnolix.onboarding.R;

/**
 * One onboarding page: the title and text at its position in the string arrays
 * onboarding_page_titles and onboarding_page_texts.
 */
public final class OnboardingPageFragment extends Fragment {
    private static final String ARG_POSITION = "position";

    public OnboardingPageFragment() {
        super(R.layout.fragment_onboarding_page);
    }

    public static OnboardingPageFragment newInstance(int position) {
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        Bundle args = new Bundle();
        // Fragment arguments are kept when the framework recreates the fragment, so the position
        // survives that.
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    public int getPosition() {
        // requireArguments throws when no arguments were set, so the page must be built with
        // newInstance.
        return requireArguments().getInt(ARG_POSITION);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arrays need an entry at this index, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int position = getPosition();
        ((TextView) view.findViewById(R.id.onboardingPageTitle))
                .setText(getResources().getStringArray(R.array.onboarding_page_titles)[position]);
        ((TextView) view.findViewById(R.id.onboardingPageText))
                .setText(getResources().getStringArray(R.array.onboarding_page_texts)[position]);
    }
}
