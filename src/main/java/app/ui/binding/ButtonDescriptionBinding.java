/*
 * Wraps a layout holding a button and a description text under a LinearLayout root, giving typed
 * access to both views. Either inflate overload builds the view tree and then calls bind, which
 * looks up each child by ID. bind creates a binding only when both views are found, so every
 * instance has non-null fields. The one-argument inflate returns a detached view that has no
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Single button and description component
 */
public final class ButtonDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorButton cbButton;

    @NonNull
    public final DranonorTextView cbDescription;

    @NonNull
    public static ButtonDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout parameters.
        // Attaching, when asked for, is done by the explicit addView below, and in that case
        // parent must not be null.
        View root = inflater.inflate(ResourceIds.buttonDescription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ButtonDescriptionBinding(@NonNull LinearLayout rootView, @NonNull DranonorButton cbButton, @NonNull DranonorTextView cbDescription) {
        this.rootView = rootView;
        this.cbButton = cbButton;
        this.cbDescription = cbDescription;
    }

    @NonNull
    public static ButtonDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error below. id always
        // holds the last ID tried, so if cbButton is found but cbDescription is not, the message
        // names cbDescription's resource.
        missingId:
        {
            id = ViewIds.cbButton;
            DranonorButton cbButton = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
            if (cbButton == null) {
                break missingId;
            }

            id = ViewIds.cbDescription;
            DranonorTextView cbDescription = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbDescription == null) {
                break missingId;
            }

            // This cast requires the inflated root view to be a LinearLayout.
            return new ButtonDescriptionBinding((LinearLayout) rootView, cbButton, cbDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
