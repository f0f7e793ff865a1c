/*
 * Binds layout fragment_loyalty_offer_tab to typed fields: its LinearLayout root, a TabLayout and
 * a ViewPager2. inflate always inflates without attaching and adds the root by hand when asked.
 * bind looks up both children by ID and throws when either is missing, so every instance holds all
 * three views.
 */
package com.dranonor.android.module.loyalty.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_loyalty_offer_tab, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentLoyaltyOfferTabBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout cbTabLayout;

    @NonNull
    public final ViewPager2 cbViewPager;

    @NonNull
    public static FragmentLoyaltyOfferTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated unattached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoyaltyOfferTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root. Inflating attached would return the
        // parent, which bind could not use as this root.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_loyalty_offer_tab, parent, false);
        if (attachToParent) {
            // Passing attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoyaltyOfferTabBinding bind(@NonNull View rootView) {
        // This check enforces the @NonNull contract for Java callers that pass null anyway.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TabLayout cbTabLayout = ViewBindings.findChildViewById(rootView, com.dranonor.android.R.id.cb_tab_layout);
        ViewPager2 cbViewPager = ViewBindings.findChildViewById(rootView, com.dranonor.android.R.id.cb_view_pager);
        // Both children are required, so a layout without either ID fails here at bind rather than
        // later at first use.
        if (cbTabLayout == null || cbViewPager == null) {
            throw new NullPointerException("Missing required view with ID: cb_tab_layout or cb_view_pager");
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentLoyaltyOfferTabBinding((LinearLayout) rootView, cbTabLayout, cbViewPager);
    }

    private FragmentLoyaltyOfferTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout cbTabLayout,
            @NonNull ViewPager2 cbViewPager) {
        this.rootView = rootView;
        this.cbTabLayout = cbTabLayout;
        this.cbViewPager = cbViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
