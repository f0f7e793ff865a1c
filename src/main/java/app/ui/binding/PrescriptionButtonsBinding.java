/*
 * Binds two buttons, cbAddPrescription and cbGoBack, under a LinearLayout root. inflate builds the
 * tree from the prescriptionButtons resource and hands it to bind. bind looks up both buttons in
 * that order and returns a binding only if each is found, so both fields are non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;

public final class PrescriptionButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorButton cbAddPrescription;

    @NonNull
    public final DranonorButton cbGoBack;

    @NonNull
    public static PrescriptionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrescriptionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters during inflation. When attachToParent is true,
        // the separate addView attaches the root, and parent must then be non-null.
        View root = inflater.inflate(ResourceIds.prescriptionButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PrescriptionButtonsBinding(@NonNull LinearLayout rootView, @NonNull DranonorButton cbAddPrescription, @NonNull DranonorButton cbGoBack) {
        this.rootView = rootView;
        this.cbAddPrescription = cbAddPrescription;
        this.cbGoBack = cbGoBack;
    }

    @NonNull
    public static PrescriptionButtonsBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID being looked up at each step. When a lookup returns null, the break
        // leaves id pointing at that missing button for the error message below.
        missingId:
        {
            id = ViewIds.cbAddPrescription;
            DranonorButton cbAddPrescription = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
            if (cbAddPrescription == null) {
                break missingId;
            }

            id = ViewIds.cbGoBack;
            DranonorButton cbGoBack = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
            if (cbGoBack == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. Both buttons must be DranonorButton instances for
            // the casts above to succeed.
            return new PrescriptionButtonsBinding((LinearLayout) rootView, cbAddPrescription, cbGoBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
