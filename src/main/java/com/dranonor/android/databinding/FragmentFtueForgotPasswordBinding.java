/*
 * Binds fragment_ftue_forgot_password: bind fetches the reset email field, its TextInputLayout and
 * the send button, in that order, from under a LinearLayout root, and stores them in final fields.
 * Both inflate overloads end in bind, so a freshly inflated tree and an existing view go through
 * the same checks and fail the same way.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_ftue_forgot_password, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentFtueForgotPasswordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorTextInputEditText cbResetEmail;

    @NonNull
    public final TextInputLayout cbResetEmailTil;

    @NonNull
    public final DranonorButton cbSendInstruction;

    @NonNull
    public static FragmentFtueForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFtueForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after inflation so that this method gets the layout root
        // back. A null parent is fine only when attachToParent is false.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_ftue_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFtueForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
        // Its generic result is cast to the declared type on assignment, so an ID reused on a view
        // of another type fails here with ClassCastException.
        missingId: {
            id = com.dranonor.android.R.id.cb_reset_email;
            DranonorTextInputEditText cbResetEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbResetEmail == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_reset_email_til;
            TextInputLayout cbResetEmailTil = ViewBindings.findChildViewById(rootView, id);
            if (cbResetEmailTil == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_send_instruction;
            DranonorButton cbSendInstruction = ViewBindings.findChildViewById(rootView, id);
            if (cbSendInstruction == null) {
                break missingId;
            }

            return new FragmentFtueForgotPasswordBinding((LinearLayout) rootView, cbResetEmail, cbResetEmailTil, cbSendInstruction);
        }
        // Only reached after a break. getResourceName turns the numeric ID into its full resource
        // name, in the form package:id/cb_reset_email_til, so the message says which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentFtueForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextInputEditText cbResetEmail, @NonNull TextInputLayout cbResetEmailTil, @NonNull DranonorButton cbSendInstruction) {
        this.rootView = rootView;
        this.cbResetEmail = cbResetEmail;
        this.cbResetEmailTil = cbResetEmailTil;
        this.cbSendInstruction = cbSendInstruction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
