/*
 * Gives typed access to the image, badge and title views of one inflated badge-item layout. The
 * inflate overloads build the view tree and pass its root to bind, which finds each required child
 * by ID and hands them to the private constructor. Because bind throws before constructing when a
 * child is absent, every public field of an existing instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorBadgeView;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Binding for {@code R.layout.cb_badge_item}.
 */
public final class BadgeItemBinding implements ViewBinding
{
    private final RelativeLayout rootView;
    public final ImageView cbImage;
    public final DranonorBadgeView cbSubtitle;
    public final DranonorTextView cbTitle;

    /**
     * Private, so instances come only from bind after its checks.
     */
    private BadgeItemBinding(final RelativeLayout rootView,
                             final ImageView cbImage,
                             final DranonorBadgeView cbSubtitle,
                             final DranonorTextView cbTitle)
    {
        this.rootView = rootView;
        this.cbImage = cbImage;
        this.cbSubtitle = cbSubtitle;
        this.cbTitle = cbTitle;
    }

    @Override
    public View getRoot()
    {
        return rootLayout();
    }

    public RelativeLayout rootLayout()
    {
        return this.rootView;
    }

    public static BadgeItemBinding inflate(final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached and then added by addView, so the parent only
     * supplies layout parameters; passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static BadgeItemBinding inflate(final LayoutInflater inflater,
                                           final ViewGroup parent,
                                           final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.cb_badge_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
            return bind(root);
        }
        return bind(root);
    }

    /**
     * Checks children in field order and throws on the first absent one, naming its resource; the
     * final cast fails with ClassCastException if the view is not a RelativeLayout.
     */
    public static BadgeItemBinding bind(final View view)
    {
        final ImageView cbImage = ViewBindings.findChildViewById(view, R.id.cb_image);
        if (cbImage == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_image));
        }

        final DranonorBadgeView cbSubtitle = ViewBindings.findChildViewById(view, R.id.cb_subtitle);
        if (cbSubtitle == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_subtitle));
        }

        final DranonorTextView cbTitle = ViewBindings.findChildViewById(view, R.id.cb_title);
        if (cbTitle == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_title));
        }

        return new BadgeItemBinding(
                (RelativeLayout) view,
                cbImage,
                cbSubtitle,
                cbTitle);
    }
}
