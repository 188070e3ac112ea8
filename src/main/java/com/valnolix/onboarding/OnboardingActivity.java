package com.valnolix.onboarding;

import B3.d_2;

import M4.g;

import O2.j;
import O2.k_2;
import O2.l_2;

import Q.D0_2;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import bindings.OnboardingBinding;

import c2.f_2;

import com.google.android.material.tabs.TabLayout;

import f5.a_2;

import i.h_2;

import intro.OnboardingClickListener;
import intro.OnboardingPagerAdapter;

import java.util.ArrayList;

/**
 * Hosts the onboarding pages in a ViewPager2 with tab titles and back and next buttons.
 */
public final class OnboardingActivity extends h_2 {
    public Button btnBack;
    public Button btnNext;
    public OnboardingBinding binding;
    public ViewPager2 viewPager;
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(2131492894, null, false);
        // i follows each lookup in turn, so the exception at the end names the first required view
        // that is missing.
        int i = 2131296364;
        if (((ConstraintLayout) a_2.k(inflate, 2131296364)) != null) {
            i = R.id.btnNextStep;
            Button button = (Button) a_2.k(inflate, R.id.btnNextStep);
            if (button != null) {
                i = R.id.btnPreviousStep;
                Button button2 = (Button) a_2.k(inflate, R.id.btnPreviousStep);
                if (button2 != null) {
                    i = R.id.tabTitles;
                    TabLayout tabLayout = (TabLayout) a_2.k(inflate, R.id.tabTitles);
                    if (tabLayout != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) a_2.k(inflate, R.id.viewPager);
                        if (viewPager2 != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new OnboardingBinding(root, button, button2, tabLayout, viewPager2);
                            g.d(root, "getRoot(...)");
                            setContentView(root);
                            f_2.V(this);
                            // API 30 and up hides the bars through WindowInsetsController. Older
                            // versions fall back to window flags. systemBars() already covers the
                            // navigation bars.
                            if (Build.VERSION.SDK_INT >= 30) {
                                D0_2.n(getWindow());
                                WindowInsetsController insetsController = getWindow().getInsetsController();
                                if (insetsController != null) {
                                    insetsController.hide(WindowInsets.Type.systemBars() | WindowInsets.Type.navigationBars());
                                    D0_2.w(insetsController);
                                }
                            } else {
                                getWindow().setStatusBarColor(Color.TRANSPARENT);
                                // Immersive sticky fullscreen flags
                                getWindow().getDecorView().setSystemUiVisibility(5894);
                            }
                            OnboardingBinding onboardingBinding = this.binding;
                            if (onboardingBinding == null) {
                                g.h("binding");
                                throw null;
                            }
                            ViewPager2 viewPager22 = (ViewPager2) onboardingBinding.viewPager;
                            g.d(viewPager22, "viewPager");
                            this.viewPager = viewPager22;
                            // The adapter has to be set before the tab mediator below is attached,
                            // or attaching throws.
                            viewPager22.setAdapter(new OnboardingPagerAdapter(this, this));
                            ViewPager2 viewPager23 = this.viewPager;
                            if (viewPager23 == null) {
                                g.h("mViewPager");
                                throw null;
                            }
                            // Keeps one page on each side of the current one built, so the
                            // neighbouring page is ready when swiping.
                            viewPager23.setOffscreenPageLimit(1);
                            OnboardingBinding onboardingBinding2 = this.binding;
                            if (onboardingBinding2 == null) {
                                g.h("binding");
                                throw null;
                            }
                            Button button3 = (Button) onboardingBinding2.btnPreviousStep;
                            g.d(button3, "btnPreviousStep");
                            this.btnBack = button3;
                            OnboardingBinding onboardingBinding3 = this.binding;
                            if (onboardingBinding3 == null) {
                                g.h("binding");
                                throw null;
                            }
                            Button button4 = (Button) onboardingBinding3.btnNextStep;
                            g.d(button4, "btnNextStep");
                            this.btnNext = button4;
                            ViewPager2 viewPager24 = this.viewPager;
                            if (viewPager24 == null) {
                                g.h("mViewPager");
                                throw null;
                            }

                            L0.c_2 pageChangeCallback = new L0.c_2(this, 2);
                            ArrayList arrayList = (ArrayList) viewPager24.A.b;
                            // The page change callback is added straight to the pager's callback
                            // list.
                            arrayList.add(pageChangeCallback);

                            OnboardingBinding onboardingBinding4 = this.binding;
                            if (onboardingBinding4 == null) {
                                g.h("binding");
                                throw null;
                            }
                            ViewPager2 viewPager25 = this.viewPager;
                            if (viewPager25 == null) {
                                g.h("mViewPager");
                                throw null;
                            }
                            d_2 tabConfiguration = new d_2(9);
                            TabLayout tabTitles = (TabLayout) onboardingBinding4.tabTitles;
                            l_2 mediator = new l_2(tabTitles, viewPager25, tabConfiguration);

                            // Attach the tab mediator to the pager and keep tabs and pages in sync
                            if (mediator.e) {
                                throw new IllegalStateException("TabLayoutMediator is already attached");
                            }
                            if ((mediator.d = viewPager25.getAdapter()) == null) {
                                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                            }
                            mediator.e = true;
                            // Page changes drive tab selection through this callback.
                            j tabPageCallback = new j(tabTitles);
                            ((ArrayList) viewPager25.A.b).add(tabPageCallback);
                            // Tab selection drives the pager. The boolean is passed as true.
                            k_2 tabSelectedListener = new k_2(viewPager25, true);
                            ArrayList selectedListeners = tabTitles.m0;
                            // The contains check keeps the same listener from being added twice.
                            if (!selectedListeners.contains(tabSelectedListener)) {
                                selectedListeners.add(tabSelectedListener);
                            }
                            // The observer watches the adapter, so changes to its data reach the
                            // mediator.
                            L0.d_2 adapterObserver = new L0.d_2(mediator, 1);
                            mediator.d.a.registerObserver(adapterObserver);
                            mediator.a();

                            tabTitles.h(viewPager25.getCurrentItem(), 0.0f, true, true, true);

                            Button button5 = this.btnNext;
                            if (button5 == null) {
                                g.h("btnNext");
                                throw null;
                            }
                            // Both buttons share one listener class. The second argument picks the
                            // action: 0 for next, 1 for back.
                            button5.setOnClickListener(new OnboardingClickListener(this, 0));

                            Button button6 = this.btnBack;
                            if (button6 == null) {
                                g.h("btnBack");
                                throw null;
                            }
                            button6.setOnClickListener(new OnboardingClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws if called before onCreate has set viewPager.
     */
    public final int getCurrentPageIndex() {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            return viewPager2.getCurrentItem();
        }
        g.h("mViewPager");
        throw null;
    }

}
