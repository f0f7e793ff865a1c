/*
 * Binds a basic-item layout whose root is a LinearLayout holding a nested card and a separator
 * view. bind resolves the nested card by handing that child view to UserCardBinding.bind, so this
 * binding exposes a child binding rather than a bare view. The inflate overloads inflate the
 * layout detached, optionally add it to the parent, and then bind the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;

/**
 * Binding for {@code R.layout.cb_basic_item}.
 */
public final class BasicItemBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final UserCardBinding cbBasicItem;
    public final View cbSeparator;

    private BasicItemBinding(final LinearLayout rootView,
                             final UserCardBinding cbBasicItem,
                             final View cbSeparator)
    {
        this.rootView = rootView;
        this.cbBasicItem = cbBasicItem;
        this.cbSeparator = cbSeparator;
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

    public static BasicItemBinding inflate(final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static BasicItemBinding inflate(final LayoutInflater inflater,
                                           final ViewGroup parent,
                                           final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.cb_basic_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
            return bind(root);
        }
        return bind(root);
    }

    public static BasicItemBinding bind(final View view)
    {
        final View cbBasicItemView = ViewBindings.findChildViewById(view, R.id.cb_basic_item);
        if (cbBasicItemView == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_basic_item));
        }
        // Any failure in the nested card's own lookups propagates out of this bind, as nothing
        // here catches it.
        final UserCardBinding cbBasicItem = UserCardBinding.bind(cbBasicItemView);

        // The separator is kept as a plain View; only its presence is checked.
        final View cbSeparator = ViewBindings.findChildViewById(view, R.id.cb_separator);
        if (cbSeparator == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_separator));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new BasicItemBinding(
                (LinearLayout) view,
                cbBasicItem,
                cbSeparator);
    }
}
