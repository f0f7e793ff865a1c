/*
 * Binds a component holding a ViewStub, a subtitle and a title under a ConstraintLayout root.
 * inflate creates the tree from the stubTitle resource and calls bind, which looks up the stub,
 * subtitle and title in that order and throws for the first one missing. The stub is kept
 * unexpanded, so the caller decides if and when its content is inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Component layout with a view stub, a subtitle and a title.
 */
public final class StubTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ViewStub replaces itself in its parent when inflated, so this field keeps pointing at the
     * stub object rather than at the inflated content. Calling bind on a root whose stub has
     * already been inflated will not find a ViewStub under cbStub.
     */
    @NonNull
    public final ViewStub cbStub;

    @NonNull
    public final DranonorTextView cbSubtitle;

    @NonNull
    public final DranonorTextView cbTitle;

    @NonNull
    public static StubTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent provides layout parameters only. Attaching is done by addView when attachToParent
        // is true, and parent must then be non-null.
        View root = inflater.inflate(ResourceIds.stubTitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private StubTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub cbStub, @NonNull DranonorTextView cbSubtitle, @NonNull DranonorTextView cbTitle) {
        this.rootView = rootView;
        this.cbStub = cbStub;
        this.cbSubtitle = cbSubtitle;
        this.cbTitle = cbTitle;
    }

    @NonNull
    public static StubTitleBinding bind(@NonNull View rootView) {
        int id;
        // If all three views are missing, only cbStub is named, because it is checked first.
        missingId:
        {
            id = ViewIds.cbStub;
            ViewStub cbStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (cbStub == null) {
                break missingId;
            }

            id = ViewIds.cbSubtitle;
            DranonorTextView cbSubtitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbSubtitle == null) {
                break missingId;
            }

            id = ViewIds.cbTitle;
            DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            return new StubTitleBinding((ConstraintLayout) rootView, cbStub, cbSubtitle, cbTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
