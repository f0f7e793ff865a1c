/*
 * Binds the first-time-use activity layout so that the activity can reach its app bar as a typed
 * field. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, and then call bind. bind looks up the app bar and throws a NullPointerException naming
 * the missing resource when it is absent. getRoot returns the CoordinatorLayout that was bound.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of layout activity_ftue, written in the form of the generated ones (app/ui/binding).
 */
public final class ActivityFtueBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public static ActivityFtueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFtueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while attaching false lets the inflater build layout params from the
        // parent's type without adding the root twice.
        View root = inflater.inflate(com.dranonor.android.R.layout.activity_ftue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFtueBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the code after this block with id still set to the view that was not
        // found, which the error message then names.
        missingId: {
            id = com.dranonor.android.R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CoordinatorLayout; any other
            // type throws ClassCastException.
            return new ActivityFtueBinding((CoordinatorLayout) rootView, appBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityFtueBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
