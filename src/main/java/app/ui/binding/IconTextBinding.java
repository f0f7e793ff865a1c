/*
 * Binds a LinearLayout root holding two text views, one under the icon ID and one under the text
 * ID, to typed fields. inflate builds the root and passes it to bind. bind checks both children in
 * order and returns an instance with final fields, or throws a NullPointerException that names the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class IconTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorTextView cbIcon;
    @NonNull
    public final DranonorTextView cbText;

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. When attachToParent is true, the root is added
        // by addView, which requires parent to be non-null.
        View root = inflater.inflate(ResourceIds.icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups share one exit, and a missing icon is reported before the text view is even
        // searched.
        missingId: {
            id = ViewIds.cb_icon;
            DranonorTextView cbIcon = ViewBindings.findChildViewById(rootView, id);
            if (cbIcon == null) {
                break missingId;
            }

            id = ViewIds.cb_text;
            DranonorTextView cbText = ViewBindings.findChildViewById(rootView, id);
            if (cbText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new IconTextBinding((LinearLayout) rootView, cbIcon, cbText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private IconTextBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbIcon,
            @NonNull DranonorTextView cbText) {
        this.rootView = rootView;
        this.cbIcon = cbIcon;
        this.cbText = cbText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
