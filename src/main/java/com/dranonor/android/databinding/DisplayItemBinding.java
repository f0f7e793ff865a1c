/*
 * Wraps the display_item layout: a LinearLayout root holding a ViewStub and two TextViews for
 * title and subtitle. inflate creates the views and passes the root to bind. bind looks up the
 * three children in a fixed order and builds the binding only when all three are found.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout display_item, written in the form of the generated ones (app/ui/binding).
 */
public final class DisplayItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the stub object itself. ViewStub.inflate replaces the stub in its parent with the
     * inflated layout, after which this field refers to a view that is no longer in the hierarchy.
     */
    @NonNull
    public final ViewStub cbStub;

    @NonNull
    public final TextView cbSubtitle;

    @NonNull
    public final TextView cbTitle;

    @NonNull
    public static DisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranonor.android.R.layout.display_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the shared error
        // path. id always holds the last id tried. For example, if cb_subtitle is missing, the
        // message names cb_subtitle and cb_title is never looked up.
        missingId: {
            id = com.dranonor.android.R.id.cb_stub;
            ViewStub cbStub = ViewBindings.findChildViewById(rootView, id);
            if (cbStub == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_subtitle;
            TextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cbSubtitle == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_title;
            TextView cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            return new DisplayItemBinding((LinearLayout) rootView, cbStub, cbSubtitle, cbTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DisplayItemBinding(@NonNull LinearLayout rootView, @NonNull ViewStub cbStub, @NonNull TextView cbSubtitle, @NonNull TextView cbTitle) {
        this.rootView = rootView;
        this.cbStub = cbStub;
        this.cbSubtitle = cbSubtitle;
        this.cbTitle = cbTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
