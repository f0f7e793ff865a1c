/*
 * Binds a list header whose ConstraintLayout root contains a title text view; it is also bound as
 * a nested piece of other layouts. bind needs only the title among the root's children and passes
 * the root for both rootView and cbListHeader, so those two fields hold the same view. Inflation
 * through either overload ends in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DranonorTextView cbHeaderTitle;

    @NonNull
    public final ConstraintLayout cbListHeader;

    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters during inflation. When attachToParent is true, the
        // addView below attaches the view, which requires a non-null parent.
        View root = inflater.inflate(ResourceIds.listHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull DranonorTextView cbHeaderTitle, @NonNull ConstraintLayout cbListHeader) {
        this.rootView = rootView;
        this.cbHeaderTitle = cbHeaderTitle;
        this.cbListHeader = cbListHeader;
    }

    /**
     * A missing title raises the missing-view error here. A caller that binds this header as an
     * included view sees this error, naming cbHeaderTitle, before any of its own later lookups
     * run.
     */
    public static ListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.cbHeaderTitle;
            DranonorTextView cbHeaderTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbHeaderTitle == null) {
                break missingId;
            }

            return new ListHeaderBinding((ConstraintLayout) rootView, cbHeaderTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
