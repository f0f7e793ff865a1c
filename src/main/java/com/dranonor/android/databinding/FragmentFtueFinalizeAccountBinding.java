/*
 * Binds fragment_ftue_finalize_account, whose root must be a LinearLayout. bind looks up four
 * required descendants in a fixed order and passes them, with the root, to the private
 * constructor, so every public field is set once and never null. The two inflate overloads only
 * create the view tree and delegate to bind, and a caller that already holds an inflated view
 * calls bind directly.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.utils.ui.DranonorPasswordTips;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_ftue_finalize_account, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentFtueFinalizeAccountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbKeepMeSignin;

    @NonNull
    public final TextInputLayout cbPasswordTil;

    @NonNull
    public final DranonorPasswordTips cbPasswordTips;

    @NonNull
    public final NestedScrollView cbScrollview;

    @NonNull
    public static FragmentFtueFinalizeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFtueFinalizeAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent for its layout params but is not attached, so
        // the returned view is the layout root. It is then added by hand when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_ftue_finalize_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFtueFinalizeAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs only if the one before it succeeded, and a null result breaks out of
        // the labeled block with id still naming the view that failed. For example, if
        // cb_password_til is absent, cb_password_tips and cb_scrollview are never searched and the
        // error names cb_password_til.
        missingId: {
            id = com.dranonor.android.R.id.cb_keep_me_signin;
            CheckBox cbKeepMeSignin = ViewBindings.findChildViewById(rootView, id);
            if (cbKeepMeSignin == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_password_til;
            TextInputLayout cbPasswordTil = ViewBindings.findChildViewById(rootView, id);
            if (cbPasswordTil == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_password_tips;
            DranonorPasswordTips cbPasswordTips = ViewBindings.findChildViewById(rootView, id);
            if (cbPasswordTips == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_scrollview;
            NestedScrollView cbScrollview = ViewBindings.findChildViewById(rootView, id);
            if (cbScrollview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all four children were found.
            return new FragmentFtueFinalizeAccountBinding((LinearLayout) rootView, cbKeepMeSignin, cbPasswordTil, cbPasswordTips, cbScrollview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentFtueFinalizeAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbKeepMeSignin, @NonNull TextInputLayout cbPasswordTil, @NonNull DranonorPasswordTips cbPasswordTips, @NonNull NestedScrollView cbScrollview) {
        this.rootView = rootView;
        this.cbKeepMeSignin = cbKeepMeSignin;
        this.cbPasswordTil = cbPasswordTil;
        this.cbPasswordTips = cbPasswordTips;
        this.cbScrollview = cbScrollview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
