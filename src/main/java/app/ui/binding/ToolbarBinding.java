/*
 * Gives typed access to a toolbar layout with a profile-header ViewStub, an AppCompat Toolbar and
 * a percent progress bar. The layout is inflated straight into a caller-supplied parent, and that
 * parent becomes the binding's root. bind checks stub, toolbar and progress bar in that order and
 * throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorPercentProgressBar;

public final class ToolbarBinding implements ViewBinding {
    /**
     * Not cast, so bind accepts any view; after inflate it is the caller's parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    /**
     * Refers to the stub object found at bind time; once the stub is inflated, it leaves the
     * hierarchy, so the inflated header must be taken from the stub's inflate result, not from
     * this field.
     */
    @NonNull
    public final ViewStub cbProfileHeaderStub;

    @NonNull
    public final Toolbar cbToolbar;

    @NonNull
    public final DranonorPercentProgressBar cbToolbarProgress;

    private ToolbarBinding(@NonNull View rootView, @NonNull ViewStub cbProfileHeaderStub,
            @NonNull Toolbar cbToolbar, @NonNull DranonorPercentProgressBar cbToolbarProgress) {
        this.rootView = rootView;
        this.cbProfileHeaderStub = cbProfileHeaderStub;
        this.cbToolbar = cbToolbar;
        this.cbToolbarProgress = cbToolbarProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            // If the stub is present but the toolbar is missing, id is R.id.cb_toolbar at the
            // break and the message names cb_toolbar.
            id = R.id.cb_profile_header_stub;
            ViewStub cbProfileHeaderStub = ViewBindings.findChildViewById(rootView, id);
            if (cbProfileHeaderStub == null) {
                break missingId;
            }

            id = R.id.cb_toolbar;
            Toolbar cbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (cbToolbar == null) {
                break missingId;
            }

            id = R.id.cb_toolbar_progress;
            DranonorPercentProgressBar cbToolbarProgress =
                    ViewBindings.findChildViewById(rootView, id);
            if (cbToolbarProgress == null) {
                break missingId;
            }

            return new ToolbarBinding(rootView, cbProfileHeaderStub, cbToolbar, cbToolbarProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * There is no attach flag here: the parent is required and serves as both inflation target and
     * bound root.
     */
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        // A null parent is rejected with a NullPointerException whose message is "parent", despite
        // the nullable annotation.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the layout's content to root, so bind can find the
        // children under root just after.
        inflater.inflate(R.layout.toolbar, root);
        // Binds root itself, so getRoot returns the caller's ViewGroup rather than a separately
        // inflated view.
        return bind(root);
    }
}
