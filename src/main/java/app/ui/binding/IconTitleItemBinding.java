/*
 * Gives typed access to a LinearLayout-rooted row with an icon, a title and a subtitle, plus an
 * optional content container. Both inflate overloads end in bind, which checks the required
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The content container is the only field that can be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class IconTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * May be null when the layout has no view with this id, so callers must check it before use.
     */
    @Nullable
    public final LinearLayout cbContent;

    @NonNull
    public final ImageView cbIcon;

    @NonNull
    public final DranonorTextView cbSubtitle;

    @NonNull
    public final DranonorTextView cbTitle;

    @NonNull
    public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.icon_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTitleItemBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_content;
            // cbContent is optional and may be absent from the layout
            LinearLayout cbContent = ViewBindings.findChildViewById(rootView, id);

            // From here on every lookup is required. The checks run icon, subtitle, title, so if
            // both subtitle and title are absent, id holds R.id.cb_subtitle when the block is left
            // and the message names that view.
            id = R.id.cb_icon;
            ImageView cbIcon = ViewBindings.findChildViewById(rootView, id);
            if (cbIcon == null) {
                break missingId;
            }

            id = R.id.cb_subtitle;
            DranonorTextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cbSubtitle == null) {
                break missingId;
            }

            id = R.id.cb_title;
            DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root; any other type throws ClassCastException.
            return new IconTitleItemBinding((LinearLayout) rootView, cbContent, cbIcon, cbSubtitle,
                    cbTitle);
        }
        // Only a required lookup can reach this point, because a missing content view does not
        // break out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private IconTitleItemBinding(@NonNull LinearLayout rootView, @Nullable LinearLayout cbContent,
            @NonNull ImageView cbIcon, @NonNull DranonorTextView cbSubtitle,
            @NonNull DranonorTextView cbTitle) {
        this.rootView = rootView;
        this.cbContent = cbContent;
        this.cbIcon = cbIcon;
        this.cbSubtitle = cbSubtitle;
        this.cbTitle = cbTitle;
    }
}
