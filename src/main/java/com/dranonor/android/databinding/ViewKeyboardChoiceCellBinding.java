/*
 * Binds view_keyboard_choice_cell, a LinearLayout cell with one required title TextView. Both
 * inflate overloads finish in bind, which returns a holder with the root and title or throws
 * NullPointerException naming cb_title.
 */
package com.dranonor.android.databinding;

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
 * View binding of layout view_keyboard_choice_cell, written in the form of the generated ones (app/ui/binding).
 */
public final class ViewKeyboardChoiceCellBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor, and never null once bind has returned.
     */
    @NonNull
    public final TextView cbTitle;

    @NonNull
    public static ViewKeyboardChoiceCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKeyboardChoiceCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent gives the cell matching layout params even though it is not attached
        // during inflation. Setting attachToParent to true also needs that parent to be non-null.
        View root = inflater.inflate(com.dranonor.android.R.layout.view_keyboard_choice_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKeyboardChoiceCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById looks only below the root, so the title must be a descendant. A
            // cell whose root itself carried this ID would still fail.
            id = com.dranonor.android.R.id.cb_title;
            TextView cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            return new ViewKeyboardChoiceCellBinding((LinearLayout) rootView, cbTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ViewKeyboardChoiceCellBinding(@NonNull LinearLayout rootView, @NonNull TextView cbTitle) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
