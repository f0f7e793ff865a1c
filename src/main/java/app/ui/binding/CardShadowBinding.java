/*
 * A view binding for layout card_shadow that holds only its root view. inflate creates the layout
 * and passes its root to bind, and bind wraps any given view. Other bindings call bind on a view
 * they have already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout card_shadow, written in the form of the generated ones (app/ui/binding).
 */
public final class CardShadowBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public static CardShadowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and is added by hand afterwards, so bind receives
        // the inflated root rather than the parent. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(com.dranonor.android.R.layout.card_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardShadowBinding bind(@NonNull View rootView) {
        // The annotation doesn't stop a null from Java callers, so this check throws at once and
        // names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CardShadowBinding((View) rootView);
    }

    private CardShadowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    /**
     * The root is the only view this binding exposes.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
