/*
 * Binds two number pickers that are inflated straight into a caller's parent rather than under a
 * root of their own. inflate adds the numberPicker resource's views to parent and then binds
 * parent itself, so the binding's root is the parent and both pickers are looked up among its
 * children. bind can also be called on its own for any view that already holds both pickers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;

/**
 * Layout with two number pickers, inflated directly into its parent.
 */
public final class NumberPickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final NumberPicker cbFirstNumberPicker;

    @NonNull
    public final NumberPicker cbSecondNumberPicker;

    private NumberPickerBinding(@NonNull View rootView, @NonNull NumberPicker cbFirstNumberPicker, @NonNull NumberPicker cbSecondNumberPicker) {
        this.rootView = rootView;
        this.cbFirstNumberPicker = cbFirstNumberPicker;
        this.cbSecondNumberPicker = cbSecondNumberPicker;
    }

    @NonNull
    public static NumberPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.cbFirstNumberPicker;
            NumberPicker cbFirstNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (cbFirstNumberPicker == null) {
                break missingId;
            }

            id = ViewIds.cbSecondNumberPicker;
            NumberPicker cbSecondNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (cbSecondNumberPicker == null) {
                break missingId;
            }

            return new NumberPickerBinding(rootView, cbFirstNumberPicker, cbSecondNumberPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front with a NullPointerException whose message is parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate attaches to parent, so the pickers become parent's
            // children. bind(parent) then finds them there, and getRoot() returns parent.
            inflater.inflate(ResourceIds.numberPicker, parent);
            return bind(parent);
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
