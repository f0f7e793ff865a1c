/*
 * Binds the version dialog layout so that the dialog can reach its content text. inflate builds
 * the layout detached, adds it to the parent only when asked, and hands it to bind. bind requires
 * the content TextView and throws a NullPointerException with that view's resource name when it is
 * missing. getRoot returns the ScrollView that was bound.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout version_dialog, written in the form of the generated ones (app/ui/binding).
 */
public final class VersionDialogBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView cbVersionContent;

    @NonNull
    public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params from the
        // parent's type; the optional attach below is the only addView.
        View root = inflater.inflate(com.dranonor.android.R.layout.version_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VersionDialogBinding bind(@NonNull View rootView) {
        int id;
        // When the lookup fails, break leaves this block with id still holding the failed id,
        // which the lines after it name in the error.
        missingId: {
            id = com.dranonor.android.R.id.cb_version_content;
            TextView cbVersionContent = ViewBindings.findChildViewById(rootView, id);
            if (cbVersionContent == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ScrollView, or it throws
            // ClassCastException.
            return new VersionDialogBinding((ScrollView) rootView, cbVersionContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private VersionDialogBinding(@NonNull ScrollView rootView, @NonNull TextView cbVersionContent) {
        this.rootView = rootView;
        this.cbVersionContent = cbVersionContent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
