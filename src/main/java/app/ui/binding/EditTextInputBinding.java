/*
 * Gives typed access to a text input edit field and the input layout around it, inside a
 * FrameLayout root. The inflate overloads create the view tree from the editTextInput resource and
 * pass it to bind, which looks up the edit text first and the input layout second. A binding is
 * returned only when both lookups succeed; otherwise bind throws, so its public fields are never
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

/**
 * Text input with its input layout
 */
public final class EditTextInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DranonorTextInputEditText cbEditText;

    @NonNull
    public final DranonorTextInputLayout cbInputLayout;

    @NonNull
    public static EditTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies layout parameters here. The addView below attaches the
        // root when requested, which requires a non-null parent.
        View root = inflater.inflate(ResourceIds.editTextInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private EditTextInputBinding(@NonNull FrameLayout rootView, @NonNull DranonorTextInputEditText cbEditText, @NonNull DranonorTextInputLayout cbInputLayout) {
        this.rootView = rootView;
        this.cbEditText = cbEditText;
        this.cbInputLayout = cbInputLayout;
    }

    @NonNull
    public static EditTextInputBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID that was
        // missing. If the edit text is present and the layout is absent, the error names
        // cbInputLayout.
        missingId:
        {
            id = ViewIds.cbEditText;
            DranonorTextInputEditText cbEditText = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (cbEditText == null) {
                break missingId;
            }

            id = ViewIds.cbInputLayout;
            // Each view is cast to its Dranonor type. A view of another type under this ID throws
            // ClassCastException, not the missing-view error.
            DranonorTextInputLayout cbInputLayout = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cbInputLayout == null) {
                break missingId;
            }

            return new EditTextInputBinding((FrameLayout) rootView, cbEditText, cbInputLayout);
        }
        // getResourceName turns the numeric ID into its resource name for the message. This line
        // is reached only after a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
