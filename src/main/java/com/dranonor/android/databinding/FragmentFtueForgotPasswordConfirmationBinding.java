/*
 * Binds fragment_ftue_forgot_password_confirmation, a LinearLayout holding a text view and a
 * sign-in button. bind looks both up and throws, naming the first one absent; otherwise it builds
 * a holder whose fields stay fixed for its lifetime. The inflate overloads only produce the view
 * tree for bind.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.utils.ui.DranonorButton;

/**
 * View binding of layout fragment_ftue_forgot_password_confirmation, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentFtueForgotPasswordConfirmationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cbEmail;

    @NonNull
    public final DranonorButton cbSignIn;

    @NonNull
    public static FragmentFtueForgotPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFtueForgotPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not the parent, comes back for bind.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_ftue_forgot_password_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFtueForgotPasswordConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one throw. id is reassigned before each
        // search, so after a break it still holds the ID that was not found, for example
        // cb_sign_in when only the email view exists.
        missingId: {
            id = com.dranonor.android.R.id.cb_email;
            TextView cbEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbEmail == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_sign_in;
            DranonorButton cbSignIn = ViewBindings.findChildViewById(rootView, id);
            if (cbSignIn == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root cast assumes the layout's top
            // element is a LinearLayout.
            return new FragmentFtueForgotPasswordConfirmationBinding((LinearLayout) rootView, cbEmail, cbSignIn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentFtueForgotPasswordConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView cbEmail, @NonNull DranonorButton cbSignIn) {
        this.rootView = rootView;
        this.cbEmail = cbEmail;
        this.cbSignIn = cbSignIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
