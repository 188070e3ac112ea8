/*
 * Bundles the onboarding layout's root and its four child views as final fields filled once by the
 * constructor. Nothing is looked up here, so the caller must pass views in the parameter order.
 */
package bindings;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the onboarding layout (activity_onboarding): the pager, its tab titles and the
 * back and next buttons.
 */
public final class OnboardingBinding {
    public final ConstraintLayout rootView;
    public final Button btnNextStep;
    public final Button btnPreviousStep;
    public final TabLayout tabTitles;
    public final ViewPager2 viewPager;

    /**
     * The two Button arguments come next to each other, so swapping next and previous compiles but
     * binds the wrong button.
     */
    public OnboardingBinding(ConstraintLayout rootView, Button btnNextStep, Button btnPreviousStep,
            TabLayout tabTitles, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.btnPreviousStep = btnPreviousStep;
        this.tabTitles = tabTitles;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same rootView passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
