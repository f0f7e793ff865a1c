/*
 * Binds the date-input layout to typed fields: a LinearLayout root holding a text view, an input
 * layout and its edit text. inflate builds the root and passes it to bind. bind checks the three
 * children in order and returns an instance with final fields, or throws a NullPointerException
 * that names the first one not found.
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

public final class DateInputBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorTextView cbBody;
    @NonNull
    public final DranonorTextInputEditText cbDateEditText;
    @NonNull
    public final DranonorTextInputLayout cbDateInputLayout;

    @NonNull
    public static DateInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root receives layout params of parent's type. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.date_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateInputBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so breaking out leaves it at the failing view's ID.
        // If cb_body and cb_date_edit_text are both missing, only cb_body is reported.
        missingId: {
            id = ViewIds.cb_body;
            DranonorTextView cbBody = ViewBindings.findChildViewById(rootView, id);
            if (cbBody == null) {
                break missingId;
            }

            id = ViewIds.cb_date_edit_text;
            DranonorTextInputEditText cbDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (cbDateEditText == null) {
                break missingId;
            }

            id = ViewIds.cb_date_input_layout;
            DranonorTextInputLayout cbDateInputLayout = ViewBindings.findChildViewById(rootView,
                    id);
            if (cbDateInputLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, even after
            // all children were found.
            return new DateInputBinding((LinearLayout) rootView, cbBody, cbDateEditText,
                    cbDateInputLayout);
        }
        // Reached only through a break. The resource name makes the message readable instead of
        // showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DateInputBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbBody,
            @NonNull DranonorTextInputEditText cbDateEditText,
            @NonNull DranonorTextInputLayout cbDateInputLayout) {
        this.rootView = rootView;
        this.cbBody = cbBody;
        this.cbDateEditText = cbDateEditText;
        this.cbDateInputLayout = cbDateInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
