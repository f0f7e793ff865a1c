/*
 * Binds a footer with a logo image and a text under a ConstraintLayout root. Both inflate
 * overloads build the tree from the poweredByFooter resource and pass it to bind, which requires
 * the logo and then the text among the root's children. The container field is filled with the
 * root itself, so fragmentFtueWelcomeFooterContainer and getRoot() are the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Footer layout with a powered-by logo and a powered-by text
 */
public final class PoweredByFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cbPoweredByLogo;

    @NonNull
    public final DranonorTextView cbPoweredByText;

    /**
     * Same instance as rootView; bind does not search for a separate container.
     */
    @NonNull
    public final ConstraintLayout fragmentFtueWelcomeFooterContainer;

    @NonNull
    public static PoweredByFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoweredByFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so parent contributes only layout parameters.
        // addView attaches it when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(ResourceIds.poweredByFooter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PoweredByFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbPoweredByLogo, @NonNull DranonorTextView cbPoweredByText, @NonNull ConstraintLayout fragmentFtueWelcomeFooterContainer) {
        this.rootView = rootView;
        this.cbPoweredByLogo = cbPoweredByLogo;
        this.cbPoweredByText = cbPoweredByText;
        this.fragmentFtueWelcomeFooterContainer = fragmentFtueWelcomeFooterContainer;
    }

    @NonNull
    public static PoweredByFooterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends each failed lookup to the shared error path with id set to the
        // missing view's ID. For example, a found logo with an absent text yields a message naming
        // cbPoweredByText.
        missingId:
        {
            id = ViewIds.cbPoweredByLogo;
            ImageView cbPoweredByLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cbPoweredByLogo == null) {
                break missingId;
            }

            id = ViewIds.cbPoweredByText;
            DranonorTextView cbPoweredByText = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbPoweredByText == null) {
                break missingId;
            }

            // ImageView is the platform type, so any ImageView subclass under cbPoweredByLogo
            // passes its cast. The root must be a ConstraintLayout for both root arguments.
            return new PoweredByFooterBinding((ConstraintLayout) rootView, cbPoweredByLogo, cbPoweredByText, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
