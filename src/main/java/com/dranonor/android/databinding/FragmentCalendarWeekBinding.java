/*
 * Wraps fragment_calendar_week: the root LinearLayout and a second LinearLayout, cbDays, found by
 * id below it. The one-argument inflate passes no parent, so the layout_width and layout_height
 * set on the root in the layout file are dropped.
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

/**
 * View binding of layout fragment_calendar_week, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentCalendarWeekBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cbDays;

    @NonNull
    public static FragmentCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_calendar_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarWeekBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dranonor.android.R.id.cb_days;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself. cbDays is therefore always a different view from the root,
            // even though both are LinearLayouts.
            LinearLayout cbDays = ViewBindings.findChildViewById(rootView, id);
            if (cbDays == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if bind is given a view
            // of another type.
            return new FragmentCalendarWeekBinding((LinearLayout) rootView, cbDays);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentCalendarWeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cbDays) {
        this.rootView = rootView;
        this.cbDays = cbDays;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
