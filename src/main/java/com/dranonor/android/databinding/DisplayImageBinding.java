/*
 * Wraps the display_image layout, whose root is itself the ImageView. bind therefore looks up no
 * children; it only checks the view it is given and casts it.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout display_image, written in the form of the generated ones (app/ui/binding).
 */
public final class DisplayImageBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public static DisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranonor.android.R.layout.display_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayImageBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check turns a null root into an immediate
        // NullPointerException that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type, for example a view inflated from a different layout, throws
        // ClassCastException here.
        return new DisplayImageBinding((ImageView) rootView);
    }

    private DisplayImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
