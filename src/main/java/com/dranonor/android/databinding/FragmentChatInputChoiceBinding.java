/*
 * Wraps fragment_chat_input_choice, whose whole layout is one TextView. The binding does no child
 * lookups, so getRoot is the only view it offers.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_chat_input_choice, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentChatInputChoiceBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public static FragmentChatInputChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatInputChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the TextView take its layout parameters from
        // the parent. It is attached only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_chat_input_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatInputChoiceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails here with ClassCastException.
        return new FragmentChatInputChoiceBinding((TextView) rootView);
    }

    private FragmentChatInputChoiceBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
