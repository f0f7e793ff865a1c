/*
 * Binds the list-with-fab layout, whose root is a CoordinatorLayout, to typed fields. inflate
 * builds the root and hands it to bind. bind requires one floating action menu child and returns
 * an instance with final fields, whose root is exposed twice: as rootView and as
 * fragmentListWithFabContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.external.fab.FloatingActionMenu;

public final class FabListBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionMenu cbFab;
    /**
     * The same object as rootView.
     */
    @NonNull
    public final CoordinatorLayout fragmentListWithFabContainer;

    @NonNull
    public static FabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so attaching is done by addView below. Parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.fragment_list_with_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FabListBinding bind(@NonNull View rootView) {
        int id;
        // If the menu is not found, the break skips to the throw with id set to cb_fab.
        missingId: {
            id = ViewIds.cb_fab;
            FloatingActionMenu cbFab = ViewBindings.findChildViewById(rootView, id);
            if (cbFab == null) {
                break missingId;
            }

            // A ClassCastException results if the root is not a CoordinatorLayout.
            CoordinatorLayout fragmentListWithFabContainer = (CoordinatorLayout) rootView;

            return new FabListBinding((CoordinatorLayout) rootView, cbFab,
                    fragmentListWithFabContainer);
        }
        // Turns the ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FabListBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionMenu cbFab,
            @NonNull CoordinatorLayout fragmentListWithFabContainer) {
        this.rootView = rootView;
        this.cbFab = cbFab;
        this.fragmentListWithFabContainer = fragmentListWithFabContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
