/*
 * Binds fragment_stay_organized. Under a FrameLayout root, bind requires an extended floating
 * action button and a content FrameLayout, searched in that order. Each inflate overload creates
 * the tree and returns bind's result, so any holder that exists has both views.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.utils.ui.DranonorExtendedFloatingActionButton;

/**
 * View binding of layout fragment_stay_organized, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentStayOrganizedBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DranonorExtendedFloatingActionButton cbAdd;

    /**
     * A plain container. The binding does not fill it, so whatever it shows is added by the code
     * holding this binding.
     */
    @NonNull
    public final FrameLayout cbContent;

    @NonNull
    public static FragmentStayOrganizedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStayOrganizedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_stay_organized, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStayOrganizedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If cb_add is missing, the block breaks before cb_content is searched. Even when both
            // are missing, only the first absent view is named in the error.
            id = com.dranonor.android.R.id.cb_add;
            DranonorExtendedFloatingActionButton cbAdd = ViewBindings.findChildViewById(rootView, id);
            if (cbAdd == null) {
                break missingId;
            }

            // fragment_tab uses the same ID cb_content for a LinearLayout. Here the view must be a
            // FrameLayout, or the assignment below throws ClassCastException.
            id = com.dranonor.android.R.id.cb_content;
            FrameLayout cbContent = ViewBindings.findChildViewById(rootView, id);
            if (cbContent == null) {
                break missingId;
            }

            return new FragmentStayOrganizedBinding((FrameLayout) rootView, cbAdd, cbContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentStayOrganizedBinding(@NonNull FrameLayout rootView, @NonNull DranonorExtendedFloatingActionButton cbAdd, @NonNull FrameLayout cbContent) {
        this.rootView = rootView;
        this.cbAdd = cbAdd;
        this.cbContent = cbContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
