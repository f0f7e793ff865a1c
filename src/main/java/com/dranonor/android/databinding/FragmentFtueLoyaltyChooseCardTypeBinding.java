/*
 * Binds fragment_ftue_loyalty_choose_card_type. Under a LinearLayout root, bind checks for four
 * required views (two buttons, a DranonorTextView and a subtitle TextView) and wraps them in an
 * immutable holder. Either inflate overload ends in the same bind, so a layout lacking any of the
 * four fails with NullPointerException when the binding is created, not later at first use.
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
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * View binding of layout fragment_ftue_loyalty_choose_card_type, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentFtueLoyaltyChooseCardTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorButton cbCreate;

    @NonNull
    public final DranonorButton cbRegister;

    @NonNull
    public final DranonorTextView cbSignIn;

    @NonNull
    public final TextView cbSubtitle;

    @NonNull
    public static FragmentFtueLoyaltyChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFtueLoyaltyChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_ftue_loyalty_choose_card_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFtueLoyaltyChooseCardTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so with cb_register absent
            // the later IDs are not searched and the error names cb_register.
            id = com.dranonor.android.R.id.cb_create;
            DranonorButton cbCreate = ViewBindings.findChildViewById(rootView, id);
            if (cbCreate == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_register;
            DranonorButton cbRegister = ViewBindings.findChildViewById(rootView, id);
            if (cbRegister == null) {
                break missingId;
            }

            // cb_sign_in is a DranonorTextView in this layout, while the confirmation layout uses
            // the same ID for a DranonorButton. The type comes from each layout, so the two fields
            // are not interchangeable.
            id = com.dranonor.android.R.id.cb_sign_in;
            DranonorTextView cbSignIn = ViewBindings.findChildViewById(rootView, id);
            if (cbSignIn == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_subtitle;
            TextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cbSubtitle == null) {
                break missingId;
            }

            return new FragmentFtueLoyaltyChooseCardTypeBinding((LinearLayout) rootView, cbCreate, cbRegister, cbSignIn, cbSubtitle);
        }
        // getResourceName gives the ID's full resource name for the message, so the failure can be
        // read without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentFtueLoyaltyChooseCardTypeBinding(@NonNull LinearLayout rootView, @NonNull DranonorButton cbCreate, @NonNull DranonorButton cbRegister, @NonNull DranonorTextView cbSignIn, @NonNull TextView cbSubtitle) {
        this.rootView = rootView;
        this.cbCreate = cbCreate;
        this.cbRegister = cbRegister;
        this.cbSignIn = cbSignIn;
        this.cbSubtitle = cbSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
