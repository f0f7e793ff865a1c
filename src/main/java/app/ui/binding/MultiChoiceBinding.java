/*
 * Binds a section made of a stateful view, a submit button, an included list header and a
 * RecyclerView of choices, all under a LinearLayout root. inflate builds the tree from the
 * multiChoice resource and calls bind, which looks up the four children in a fixed order and stops
 * at the first one missing. The list header is not kept as a raw view: bind wraps it with
 * ListHeaderBinding.bind, so the header's own title lookup runs in the middle of this one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.StatefulView;

/**
 * Layout with a list header, a list of choices, a stateful view and a submit button.
 */
public final class MultiChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatefulView cbStatefulView;

    @NonNull
    public final DranonorButton cbSubmitBtn;

    /**
     * Nested binding for the included header; its root is the view found under ViewIds.listHeader.
     */
    @NonNull
    public final ListHeaderBinding listHeader;

    @NonNull
    public final RecyclerView multiChoiceRecyclerview;

    @NonNull
    public static MultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.multiChoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private MultiChoiceBinding(@NonNull LinearLayout rootView, @NonNull StatefulView cbStatefulView, @NonNull DranonorButton cbSubmitBtn, @NonNull ListHeaderBinding listHeader, @NonNull RecyclerView multiChoiceRecyclerview) {
        this.rootView = rootView;
        this.cbStatefulView = cbStatefulView;
        this.cbSubmitBtn = cbSubmitBtn;
        this.listHeader = listHeader;
        this.multiChoiceRecyclerview = multiChoiceRecyclerview;
    }

    @NonNull
    public static MultiChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.cbStatefulView;
            StatefulView cbStatefulView = (StatefulView) ViewBindings.findChildViewById(rootView, id);
            if (cbStatefulView == null) {
                break missingId;
            }

            id = ViewIds.cbSubmitBtn;
            DranonorButton cbSubmitBtn = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
            if (cbSubmitBtn == null) {
                break missingId;
            }

            id = ViewIds.listHeader;
            // Looked up as a plain View because it is only handed on to ListHeaderBinding, which
            // casts it to ConstraintLayout itself.
            View listHeader = ViewBindings.findChildViewById(rootView, id);
            if (listHeader == null) {
                break missingId;
            }

            // This call throws its own missing-view error if the header lacks its title, before
            // the RecyclerView is checked. If both the header title and the RecyclerView are
            // absent, the message names the header title.
            ListHeaderBinding listHeaderBinding = ListHeaderBinding.bind(listHeader);
            id = ViewIds.multiChoiceRecyclerview;
            RecyclerView multiChoiceRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (multiChoiceRecyclerview == null) {
                break missingId;
            }

            return new MultiChoiceBinding((LinearLayout) rootView, cbStatefulView, cbSubmitBtn, listHeaderBinding, multiChoiceRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
