/*
 * Binds the section_title layout. inflate turns the layout into views, bind finds the header
 * TextView inside the root and wraps both, and getRoot hands the root to whoever places it on
 * screen. bind throws when the header is missing, so a built binding always holds a non-null
 * header.
 */
package com.dranonor.android.app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout section_title, written in the form of the generated ones (app/ui/binding).
 */
public final class SectionTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cbHeader;

    @NonNull
    public static SectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build the root's layout
        // parameters. The view is then added by hand below, which throws if attachToParent is true
        // while parent is null.
        View root = inflater.inflate(com.dranonor.android.R.layout.section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was not
            // found, and the error message reports that id.
            id = com.dranonor.android.R.id.cb_header;
            TextView cbHeader = ViewBindings.findChildViewById(rootView, id);
            if (cbHeader == null) {
                break missingId;
            }

            return new SectionTitleBinding((LinearLayout) rootView, cbHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private SectionTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView cbHeader) {
        this.rootView = rootView;
        this.cbHeader = cbHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
