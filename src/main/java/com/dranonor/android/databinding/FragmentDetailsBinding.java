/*
 * Binds the fragment_details layout to a holder with its FrameLayout root and one required child,
 * a ViewStub. Both inflate overloads build the view tree and hand it to bind. bind either returns
 * a fully set holder or throws, so no binding ever exists with a missing view.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout fragment_details, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentDetailsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the stub itself. Once inflated, a ViewStub removes itself from the view tree, so the
     * inflated content has to be reached through the view its inflate call returns.
     */
    @NonNull
    public final ViewStub cbContentStub;

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params and
        // returns the layout root, which bind needs; passing true would return the parent instead.
        // Attaching happens next, so a null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dranonor.android.R.id.cb_content_stub;
            ViewStub cbContentStub = ViewBindings.findChildViewById(rootView, id);
            if (cbContentStub == null) {
                break missingId;
            }

            return new FragmentDetailsBinding((FrameLayout) rootView, cbContentStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentDetailsBinding(@NonNull FrameLayout rootView, @NonNull ViewStub cbContentStub) {
        this.rootView = rootView;
        this.cbContentStub = cbContentStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
