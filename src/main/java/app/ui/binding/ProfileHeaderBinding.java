/*
 * Binds the profile-header layout, a LinearLayout root holding a view stub, a frame container and
 * a toolbar. inflate builds the tree detached, optionally attaches it, and calls bind, which finds
 * the three required children by ID and throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;

/**
 * Binding for {@code R.layout.cb_profile_header}.
 */
public final class ProfileHeaderBinding implements ViewBinding
{
    private final LinearLayout rootView;
    /**
     * Holds the stub as found at bind time; inflating a ViewStub removes it from its parent, so
     * this field then refers to a detached view.
     */
    public final ViewStub cbProfileHeaderStub;
    /**
     * Found by the IDs container and toolbar; renaming either in the layout makes bind throw.
     */
    public final FrameLayout container;
    public final Toolbar toolbar;

    private ProfileHeaderBinding(final LinearLayout rootView,
                                 final ViewStub cbProfileHeaderStub,
                                 final FrameLayout container,
                                 final Toolbar toolbar)
    {
        this.rootView = rootView;
        this.cbProfileHeaderStub = cbProfileHeaderStub;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot()
    {
        return rootLayout();
    }

    public LinearLayout rootLayout()
    {
        return this.rootView;
    }

    public static ProfileHeaderBinding inflate(final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static ProfileHeaderBinding inflate(final LayoutInflater inflater,
                                               final ViewGroup parent,
                                               final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.cb_profile_header, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
            return bind(root);
        }
        return bind(root);
    }

    /**
     * Must run before the stub is inflated, since an inflated stub is no longer in the tree and
     * its lookup would then throw.
     */
    public static ProfileHeaderBinding bind(final View view)
    {
        final ViewStub cbProfileHeaderStub = ViewBindings.findChildViewById(view, R.id.cb_profile_header_stub);
        if (cbProfileHeaderStub == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_profile_header_stub));
        }

        final FrameLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.container));
        }

        final Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.toolbar));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ProfileHeaderBinding(
                (LinearLayout) view,
                cbProfileHeaderStub,
                container,
                toolbar);
    }
}
