/*
 * Holds typed references to the button layout: inflate creates the root view and passes it to
 * bind, which looks up the one required text view child and wraps both in an instance with final
 * fields. A failed lookup ends in a NullPointerException that names the missing ID.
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

public final class ButtonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorTextView cbButton;

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent but attachToRoot false lets it build layout params that suit
        // parent, while attaching is left to the next step. Parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds.button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a failed lookup breaks out to the shared throw below, with id still
        // holding the ID that was not found.
        missingId: {
            id = ViewIds.cb_button;
            DranonorTextView cbButton = ViewBindings.findChildViewById(rootView, id);
            if (cbButton == null) {
                break missingId;
            }

            return new ButtonBinding((LinearLayout) rootView, cbButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ButtonBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbButton) {
        this.rootView = rootView;
        this.cbButton = cbButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
