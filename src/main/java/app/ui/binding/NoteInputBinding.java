/*
 * Binds a note entry component: a text input edit field and its input layout under a FrameLayout
 * root. The inflate overloads produce the view tree from the noteInput resource and pass it to
 * bind. bind finds cbNote and then cbNoteHint, and returns a binding only if both exist.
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
 * Text note input component.
 */
public final class NoteInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DranonorTextInputEditText cbNote;

    @NonNull
    public final DranonorTextInputLayout cbNoteHint;

    @NonNull
    public static NoteInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, provides layout parameters only. Attaching is done separately by
        // addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.noteInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private NoteInputBinding(@NonNull FrameLayout rootView, @NonNull DranonorTextInputEditText cbNote, @NonNull DranonorTextInputLayout cbNoteHint) {
        this.rootView = rootView;
        this.cbNote = cbNote;
        this.cbNoteHint = cbNoteHint;
    }

    @NonNull
    public static NoteInputBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the error below with id naming the view that failed. For a
        // root lacking both views, only cbNote is reported because it is checked first.
        missingId:
        {
            id = ViewIds.cbNote;
            DranonorTextInputEditText cbNote = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (cbNote == null) {
                break missingId;
            }

            id = ViewIds.cbNoteHint;
            DranonorTextInputLayout cbNoteHint = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cbNoteHint == null) {
                break missingId;
            }

            // The FrameLayout cast expects the inflated root to be that type.
            return new NoteInputBinding((FrameLayout) rootView, cbNote, cbNoteHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
