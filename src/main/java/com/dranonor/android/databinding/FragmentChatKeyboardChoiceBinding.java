/*
 * Wraps fragment_chat_keyboard_choice: a FrameLayout root holding one RecyclerView. The binding
 * only finds and keeps the list; setting its adapter and layout manager is left to the code that
 * uses the binding.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout fragment_chat_keyboard_choice, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentChatKeyboardChoiceBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView cbRecyclerView;

    @NonNull
    public static FragmentChatKeyboardChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatKeyboardChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent supplies its layout parameters. The root
        // is added to parent only when attachToParent is true.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_chat_keyboard_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatKeyboardChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dranonor.android.R.id.cb_recycler_view;
            // The list is found among the root's descendants, not the root itself. If none of them
            // has the id cb_recycler_view, the break leads to a NullPointerException naming that
            // id.
            RecyclerView cbRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cbRecyclerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a view of any other type throws ClassCastException
            // here.
            return new FragmentChatKeyboardChoiceBinding((FrameLayout) rootView, cbRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentChatKeyboardChoiceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cbRecyclerView) {
        this.rootView = rootView;
        this.cbRecyclerView = cbRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
