/*
 * Binds a row of two text views and a switch under a LinearLayout root. Either inflate overload
 * builds the tree from the switchRow resource and calls bind, which looks up cbButtonText,
 * cbDescription and cbSwitch in that order. A binding is created only if all three lookups
 * succeed; the first lookup that returns null stops the search and is reported by resource name.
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
import com.dranonor.android.utils.ui.DranonorSwitch;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Component that displays a linear layout with a button text, a description and
 * a switch
 */
public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorTextView cbButtonText;

    @NonNull
    public final DranonorTextView cbDescription;

    @NonNull
    public final DranonorSwitch cbSwitch;

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters during inflation. The following addView attaches
        // the root when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(ResourceIds.switchRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private SwitchRowBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbButtonText, @NonNull DranonorTextView cbDescription, @NonNull DranonorSwitch cbSwitch) {
        this.rootView = rootView;
        this.cbButtonText = cbButtonText;
        this.cbDescription = cbDescription;
        this.cbSwitch = cbSwitch;
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before every lookup, so after a break it names exactly the view that
        // failed. For example, a row missing only its description yields a message naming
        // cbDescription.
        missingId:
        {
            id = ViewIds.cbButtonText;
            DranonorTextView cbButtonText = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbButtonText == null) {
                break missingId;
            }

            id = ViewIds.cbDescription;
            DranonorTextView cbDescription = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbDescription == null) {
                break missingId;
            }

            id = ViewIds.cbSwitch;
            // The switch is cast to DranonorSwitch, so the view with this ID in the layout must be
            // that type or a subclass. Otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            DranonorSwitch cbSwitch = (DranonorSwitch) ViewBindings.findChildViewById(rootView, id);
            if (cbSwitch == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. A root of another type fails here
            // after all three children have been found.
            return new SwitchRowBinding((LinearLayout) rootView, cbButtonText, cbDescription, cbSwitch);
        }
        // getResourceName resolves the int ID to its name for the message. This line runs only
        // after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
