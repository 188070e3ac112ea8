/*
 * Runs the onboarding flow. It inflates the onboarding layout, switches the window to edge-to-edge
 * full screen, and wires a ViewPager2 of pages to a tab strip and to previous and next buttons.
 * The activity passes itself to the pager adapter, the page-change callback and both click
 * listeners, which can reach back through its public fields and getCurrentPageIndex. viewPager,
 * btnBack and btnNext are set only inside onCreate, so anything that reads them must run after it.
 */
package com.valnolix.onboarding;

import intro.OnboardingPageChangeCallback;
import intro.OnboardingTabTitles;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager2.widget.ViewPager2;

import bindings.OnboardingBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import intro.OnboardingClickListener;
import intro.OnboardingPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import util.ViewLookup;

public final class OnboardingActivity extends AppCompatActivity {
    public Button btnBack;
    public Button btnNext;
    /**
     * Holds the looked-up views; it is assigned once in onCreate, after every required view has
     * been found.
     */
    public OnboardingBinding binding;
    public ViewPager2 viewPager;
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; the lookups below confirm that each required view exists before
        // the binding is built.
        View inflate = getLayoutInflater().inflate(2131492894, null, false);
        // Each lookup first stores its ID in i, so if a check fails the throw at the end names
        // exactly that view.
        int i = 2131296364;
        if (((ConstraintLayout) ViewLookup.findChildViewById(inflate, 2131296364)) != null) {
            i = R.id.btnNextStep;
            Button button = (Button) ViewLookup.findChildViewById(inflate, R.id.btnNextStep);
            if (button != null) {
                i = R.id.btnPreviousStep;
                Button button2 = (Button) ViewLookup.findChildViewById(inflate, R.id.btnPreviousStep);
                if (button2 != null) {
                    i = R.id.tabTitles;
                    TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(inflate, R.id.tabTitles);
                    if (tabLayout != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildViewById(inflate, R.id.viewPager);
                        if (viewPager2 != null) {
                            // The inflated root must itself be a ConstraintLayout, or this cast
                            // throws.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new OnboardingBinding(root, button, button2, tabLayout, viewPager2);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            setContentView(root);
                            // Lets content draw behind the system bars; the branches below then
                            // hide those bars.
                            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                            // From API 30 on, the bars are hidden through WindowInsetsController,
                            // and a swipe from the edge shows them only temporarily.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                                WindowInsetsController insetsController = getWindow().getInsetsController();
                                if (insetsController != null) {
                                    insetsController.hide(WindowInsets.Type.systemBars() | WindowInsets.Type.navigationBars());
                                    WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                }
                            } else {
                                // Older releases get a transparent status bar plus legacy system
                                // UI visibility flags.
                                getWindow().setStatusBarColor(Color.TRANSPARENT);
                                // Immersive sticky fullscreen flags
                                getWindow().getDecorView().setSystemUiVisibility(5894);
                            }
                            OnboardingBinding onboardingBinding = this.binding;
                            // binding was assigned above, so this guard and the similar ones below
                            // cannot fire at this point.
                            if (onboardingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewPager2 viewPager22 = (ViewPager2) onboardingBinding.viewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPager");
                            this.viewPager = viewPager22;
                            // The adapter must be set before the mediator is attached below,
                            // because TabLayoutMediator.attach throws if the pager has no adapter.
                            viewPager22.setAdapter(new OnboardingPagerAdapter(this, this));
                            ViewPager2 viewPager23 = this.viewPager;
                            if (viewPager23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }
                            // Keeps one page on each side of the current one laid out, so a
                            // neighbour is ready when the user swipes or a button moves the pager.
                            viewPager23.setOffscreenPageLimit(1);
                            OnboardingBinding onboardingBinding2 = this.binding;
                            if (onboardingBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Button button3 = (Button) onboardingBinding2.btnPreviousStep;
                            Intrinsics.checkNotNullExpressionValue(button3, "btnPreviousStep");
                            this.btnBack = button3;
                            OnboardingBinding onboardingBinding3 = this.binding;
                            if (onboardingBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Button button4 = (Button) onboardingBinding3.btnNextStep;
                            Intrinsics.checkNotNullExpressionValue(button4, "btnNextStep");
                            this.btnNext = button4;
                            ViewPager2 viewPager24 = this.viewPager;
                            if (viewPager24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }

                            // Registered only after btnBack and btnNext are assigned, so any
                            // fields the callback reaches through the activity are already set.
                            OnboardingPageChangeCallback pageChangeCallback = new OnboardingPageChangeCallback(this);
                            viewPager24.registerOnPageChangeCallback(pageChangeCallback);

                            OnboardingBinding onboardingBinding4 = this.binding;
                            if (onboardingBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewPager2 viewPager25 = this.viewPager;
                            if (viewPager25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }
                            OnboardingTabTitles tabConfiguration = new OnboardingTabTitles();
                            TabLayout tabTitles = (TabLayout) onboardingBinding4.tabTitles;
                            // The mediator creates one tab per adapter page and hands each tab to
                            // the configuration strategy to set it up.
                            TabLayoutMediator mediator = new TabLayoutMediator(tabTitles, viewPager25, tabConfiguration);

                            // Attach the tab mediator to the pager and keep tabs and pages in sync
                            mediator.attach();

                            Button button5 = this.btnNext;
                            if (button5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                                throw null;
                            }
                            // The same listener class serves both buttons; the second argument, 0
                            // here and 1 for back, tells the two instances apart.
                            button5.setOnClickListener(new OnboardingClickListener(this, 0));

                            Button button6 = this.btnBack;
                            if (button6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnBack");
                                throw null;
                            }
                            button6.setOnClickListener(new OnboardingClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the ID in i into a readable
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the pager's current item. It throws an uninitialized-property error if called before
     * onCreate has set viewPager.
     */
    public final int getCurrentPageIndex() {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            return viewPager2.getCurrentItem();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
        throw null;
    }

}
