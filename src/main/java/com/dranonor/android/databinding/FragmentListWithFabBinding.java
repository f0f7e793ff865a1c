/*
 * Binds fragment_list_with_fab, a FrameLayout whose single required child is the
 * FloatingActionMenu. inflate builds the tree, optionally adds it to a parent, and always ends in
 * bind, which either returns the holder or throws naming cb_fab.
 */
package com.dranonor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.external.fab.FloatingActionMenu;

/**
 * View binding of layout fragment_list_with_fab, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentListWithFabBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * FloatingActionMenu is itself a FrameLayout holding one add button at its bottom end. Taps on
     * that button reach only the listener passed to its setOnMenuButtonClickListener.
     */
    @NonNull
    public final FloatingActionMenu cbFab;

    @NonNull
    public static FragmentListWithFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListWithFabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_list_with_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListWithFabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search covers descendants of the root, not the root itself, so the menu must sit
            // below the FrameLayout rather than be the root.
            id = com.dranonor.android.R.id.cb_fab;
            FloatingActionMenu cbFab = ViewBindings.findChildViewById(rootView, id);
            if (cbFab == null) {
                break missingId;
            }

            return new FragmentListWithFabBinding((FrameLayout) rootView, cbFab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentListWithFabBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionMenu cbFab) {
        this.rootView = rootView;
        this.cbFab = cbFab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
