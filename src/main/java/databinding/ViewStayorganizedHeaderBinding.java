/*
 * Binds the view_stayorganized_header layout: a LinearLayout root with a LinearRecyclerView and
 * two text views, subtitle and title. inflate creates the tree and passes the root to bind, which
 * fetches the three views by id and throws if one is absent, so the public fields are never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.utils.ui.LinearRecyclerView;

/**
 * View binding of layout view_stayorganized_header, written in the form of the generated ones (app/ui/binding).
 */
public final class ViewStayorganizedHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearRecyclerView cbSliding;

    @NonNull
    public final TextView cbSubtitle;

    @NonNull
    public final TextView cbTitle;

    @NonNull
    public static ViewStayorganizedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached, without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStayorganizedHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the root; the optional addView below
        // attaches it.
        View root = inflater.inflate(com.dranonor.android.R.layout.view_stayorganized_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStayorganizedHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the missing view. Lookups
        // stop at the first gap: a missing cb_sliding leaves unknown whether the text views exist.
        missingId: {
            id = com.dranonor.android.R.id.cb_sliding;
            LinearRecyclerView cbSliding = ViewBindings.findChildViewById(rootView, id);
            if (cbSliding == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_subtitle;
            TextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cbSubtitle == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_title;
            TextView cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            // Unchecked cast: the layout's root must be a LinearLayout.
            return new ViewStayorganizedHeaderBinding((LinearLayout) rootView, cbSliding, cbSubtitle, cbTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ViewStayorganizedHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearRecyclerView cbSliding, @NonNull TextView cbSubtitle, @NonNull TextView cbTitle) {
        this.rootView = rootView;
        this.cbSliding = cbSliding;
        this.cbSubtitle = cbSubtitle;
        this.cbTitle = cbTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
