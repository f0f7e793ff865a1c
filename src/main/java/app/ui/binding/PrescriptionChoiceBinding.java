/*
 * Binds the layout that wraps a radio group so that a screen can reach the group as a typed field.
 * inflate builds the layout without attaching it, adds it to the parent only when attachToParent
 * is set, and hands the root to bind. bind looks up the group by its id and throws a
 * NullPointerException naming that resource when it is absent, so a returned binding always has a
 * group.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;

/**
 * Binding of prescription_choice_for_transfer: the radio group that holds one button per
 * transfer choice.
 */
public final class PrescriptionChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup epoxyModelGroupChildContainer;

    private PrescriptionChoiceBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup epoxyModelGroupChildContainer) {
        this.rootView = rootView;
        this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrescriptionChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the inflater can build the root's layout params; the
        // root is added by hand afterwards.
        View root = inflater.inflate(ResourceIds.prescriptionChoiceForTransfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrescriptionChoiceBinding bind(@NonNull View rootView) {
        int id = ViewIds.epoxy_model_group_child_container;
        RadioGroup container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root element to be a LinearLayout, or it throws
        // ClassCastException.
        return new PrescriptionChoiceBinding((LinearLayout) rootView, container);
    }
}
