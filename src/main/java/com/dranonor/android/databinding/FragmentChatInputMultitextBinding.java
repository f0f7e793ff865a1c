/*
 * Wraps fragment_chat_input_multitext: a LinearLayout root with two EditText fields, left and
 * right, each found by id. inflate builds the view tree and passes it to bind, which checks both
 * fields in turn and throws if either is missing. A finished binding therefore always holds both
 * fields.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout fragment_chat_input_multitext, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentChatInputMultitextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The left field is looked up first, so if both fields are missing the error names
     * cb_text_left.
     */
    @NonNull
    public final EditText cbTextLeft;

    @NonNull
    public final EditText cbTextRight;

    @NonNull
    public static FragmentChatInputMultitextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from the layout file are dropped.
        // When the caller later adds the root to a container, it receives that container's default
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatInputMultitextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_chat_input_multitext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatInputMultitextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dranonor.android.R.id.cb_text_left;
            EditText cbTextLeft = ViewBindings.findChildViewById(rootView, id);
            if (cbTextLeft == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_text_right;
            EditText cbTextRight = ViewBindings.findChildViewById(rootView, id);
            if (cbTextRight == null) {
                break missingId;
            }

            return new FragmentChatInputMultitextBinding((LinearLayout) rootView, cbTextLeft, cbTextRight);
        }
        // getResourceName turns the numeric id into its full resource name. For example, when the
        // right field is missing, the message ends with id/cb_text_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentChatInputMultitextBinding(@NonNull LinearLayout rootView, @NonNull EditText cbTextLeft, @NonNull EditText cbTextRight) {
        this.rootView = rootView;
        this.cbTextLeft = cbTextLeft;
        this.cbTextRight = cbTextRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
