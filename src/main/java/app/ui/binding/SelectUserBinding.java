/*
 * Binds the select-user layout to typed fields: a LinearLayout root holding a text view, a text
 * input layout and its edit text. inflate builds the root and passes it to bind. bind checks the
 * three children in order and returns an instance with final fields, or throws a
 * NullPointerException that names the first missing one.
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
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class SelectUserBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorTextView cbBody;

    @NonNull
    public final DranonorTextInputEditText cbSelectUserEditText;

    @NonNull
    public final DranonorTextInputLayout cbSelectUserInputLayout;

    @NonNull
    public static SelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is left to addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.select_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectUserBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being searched, so the shared throw after the block names the lookup
        // that failed. If the edit text is missing, id equals cb_select_user_edit_text at the
        // break.
        missingId: {
            id = ViewIds.cb_body;
            DranonorTextView cbBody = ViewBindings.findChildViewById(rootView, id);
            if (cbBody == null) {
                break missingId;
            }

            id = ViewIds.cb_select_user_edit_text;
            DranonorTextInputEditText cbSelectUserEditText = ViewBindings.findChildViewById(
                    rootView, id);
            if (cbSelectUserEditText == null) {
                break missingId;
            }

            id = ViewIds.cb_select_user_input_layout;
            DranonorTextInputLayout cbSelectUserInputLayout = ViewBindings.findChildViewById(
                    rootView, id);
            if (cbSelectUserInputLayout == null) {
                break missingId;
            }

            // All three children were found by this point, but the cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new SelectUserBinding((LinearLayout) rootView, cbBody, cbSelectUserEditText,
                    cbSelectUserInputLayout);
        }
        // getResourceName converts the integer ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private SelectUserBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbBody,
            @NonNull DranonorTextInputEditText cbSelectUserEditText,
            @NonNull DranonorTextInputLayout cbSelectUserInputLayout) {
        this.rootView = rootView;
        this.cbBody = cbBody;
        this.cbSelectUserEditText = cbSelectUserEditText;
        this.cbSelectUserInputLayout = cbSelectUserInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
