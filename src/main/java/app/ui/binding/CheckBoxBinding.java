/*
 * Binds a layout whose root view is itself the checkbox, so no child lookup is needed; both
 * inflate overloads inflate the checkbox resource and pass the result to bind, which wraps the
 * root directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.utils.ui.DranonorCheckBox;

/**
 * Layout whose root is a single checkbox.
 */
public final class CheckBoxBinding implements ViewBinding {
    @NonNull
    private final DranonorCheckBox rootView;

    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public DranonorCheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The view is inflated with attach set to false and then added with addView, so parent
        // only supplies layout parameters unless attachToParent is true, in which case parent must
        // be non-null.
        View root = inflater.inflate(ResourceIds.checkBox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casting to DranonorCheckBox fails with a ClassCastException if the view passed in is any
     * other type.
     */
    @NonNull
    public static CheckBoxBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into a NullPointerException whose message is
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new CheckBoxBinding((DranonorCheckBox) rootView);
        }
    }

    private CheckBoxBinding(@NonNull DranonorCheckBox rootView) {
        this.rootView = rootView;
    }
}
