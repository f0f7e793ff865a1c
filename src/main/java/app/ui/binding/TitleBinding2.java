/*
 * Gives typed access to a LinearLayout-rooted layout holding one custom text view used as a title.
 * Both inflate overloads end in bind, which looks the text view up by id and throws a
 * NullPointerException naming the id when it is missing. A successful bind therefore always yields
 * both fields set.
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

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class TitleBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorTextView cbTitle;

    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout parameters
        // but does not add it.
        View root = inflater.inflate(R.layout.title_2, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBinding2 bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_title;
            DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root, otherwise a ClassCastException is thrown.
            return new TitleBinding2((LinearLayout) rootView, cbTitle);
        }
        // id holds R.id.cb_title, the only lookup, so the message names cb_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private TitleBinding2(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbTitle) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
    }
}
