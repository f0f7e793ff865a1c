/*
 * Gives typed access to a layout whose root is a RelativeLayout holding one custom text view. Both
 * inflate overloads end in bind, which looks the text view up by id and throws a
 * NullPointerException naming the id if it is absent. A successful bind therefore always yields a
 * binding with both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class FooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DranonorTextView cbFooter;

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, because attachToRoot is false;
        // attaching happens below when asked.
        View root = inflater.inflate(R.layout.footer, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this call throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_footer;
            DranonorTextView cbFooter = ViewBindings.findChildViewById(rootView, id);
            if (cbFooter == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
            // thrown.
            return new FooterBinding((RelativeLayout) rootView, cbFooter);
        }
        // getResourceName turns the failed id into its full resource name, ending in id/cb_footer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FooterBinding(@NonNull RelativeLayout rootView,
            @NonNull DranonorTextView cbFooter) {
        this.rootView = rootView;
        this.cbFooter = cbFooter;
    }
}
