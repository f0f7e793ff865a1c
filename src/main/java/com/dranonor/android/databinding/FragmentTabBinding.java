/*
 * Binds fragment_tab, a LinearLayout holding a content LinearLayout, a TabLayout, a shadow view
 * and a ViewPager2. bind searches for them in that order and builds the holder only when all four
 * exist; otherwise it throws, naming the first missing ID. The binding does not connect the tabs
 * to the pager, so that pairing is left to the caller.
 */
package com.dranonor.android.databinding;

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
 * View binding of layout fragment_tab, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentTabBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cbContent;

    @NonNull
    public final TabLayout cbTabLayout;

    /**
     * Typed as plain View, so a view of any class with ID cb_tab_shadow satisfies the lookup.
     */
    @NonNull
    public final View cbTabShadow;

    @NonNull
    public final ViewPager2 cbViewPager;

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search covers all descendants, so cb_tab_layout and the others may sit inside
            // cbContent rather than directly under the root.
            id = com.dranonor.android.R.id.cb_content;
            LinearLayout cbContent = ViewBindings.findChildViewById(rootView, id);
            if (cbContent == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_tab_layout;
            TabLayout cbTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (cbTabLayout == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_tab_shadow;
            View cbTabShadow = ViewBindings.findChildViewById(rootView, id);
            if (cbTabShadow == null) {
                break missingId;
            }

            // The pager is searched last. If it alone is missing, the three views found before it
            // are discarded and the error names cb_view_pager.
            id = com.dranonor.android.R.id.cb_view_pager;
            ViewPager2 cbViewPager = ViewBindings.findChildViewById(rootView, id);
            if (cbViewPager == null) {
                break missingId;
            }

            // The root and cbContent are separate LinearLayouts: the root is the view passed in,
            // while cbContent is a descendant found by ID.
            return new FragmentTabBinding((LinearLayout) rootView, cbContent, cbTabLayout, cbTabShadow, cbViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cbContent, @NonNull TabLayout cbTabLayout, @NonNull View cbTabShadow, @NonNull ViewPager2 cbViewPager) {
        this.rootView = rootView;
        this.cbContent = cbContent;
        this.cbTabLayout = cbTabLayout;
        this.cbTabShadow = cbTabShadow;
        this.cbViewPager = cbViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
