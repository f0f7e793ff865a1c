/*
 * Binds a keyboard choice cell whose FrameLayout root holds a title text view. Inflation from the
 * keyboardChoiceCell resource feeds into bind, which requires only the title to be found among the
 * root's children. The container field is not looked up separately: bind passes the root itself,
 * so viewKeyboardChoiceCellContainer and getRoot() return the same object.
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
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Layout for a single keyboard choice cell
 */
public final class KeyboardChoiceCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DranonorTextView cbTitle;

    /**
     * Refers to the same FrameLayout as rootView, because bind supplies the root for both.
     */
    @NonNull
    public final FrameLayout viewKeyboardChoiceCellContainer;

    @NonNull
    public static KeyboardChoiceCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardChoiceCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached from parent. When attachToParent is true, addView attaches
        // it, and parent must then be non-null.
        View root = inflater.inflate(ResourceIds.keyboardChoiceCell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private KeyboardChoiceCellBinding(@NonNull FrameLayout rootView, @NonNull DranonorTextView cbTitle, @NonNull FrameLayout viewKeyboardChoiceCellContainer) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.viewKeyboardChoiceCellContainer = viewKeyboardChoiceCellContainer;
    }

    @NonNull
    public static KeyboardChoiceCellBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.cbTitle;
            DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout for both arguments, so a root of any other type
            // fails the cast. The container slot reuses the root instead of searching for a child.
            return new KeyboardChoiceCellBinding((FrameLayout) rootView, cbTitle, (FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
