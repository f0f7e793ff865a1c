/*
 * Gives typed access to a CoordinatorLayout-rooted tab with an extended floating action button, a
 * nested tab-content binding and a ComposeView. bind looks the children up in order: button, tab
 * content, ComposeView. The tab-content view is wrapped by TabbedBinding.bind before the
 * ComposeView lookup. A missing required id throws a NullPointerException that names it, and the
 * root doubles as the content field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorExtendedFloatingActionButton;

public final class MedicationTabBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final DranonorExtendedFloatingActionButton cbFabAddPrescription;

    /**
     * The same object as rootView; it is not looked up by id.
     */
    @NonNull
    public final CoordinatorLayout cbMedicationTabContent;

    /**
     * Holds a nested binding built from the view with id cb_tab_content, not the view itself.
     */
    @NonNull
    public final TabbedBinding cbTabContent;

    @NonNull
    public final ComposeView composeFabView;

    @NonNull
    public static MedicationTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedicationTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only shapes layout parameters; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.medication_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedicationTabBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_fab_add_prescription;
            DranonorExtendedFloatingActionButton cbFabAddPrescription =
                    ViewBindings.findChildViewById(rootView, id);
            if (cbFabAddPrescription == null) {
                break missingId;
            }

            // Taken from the root, so it cannot be missing; the cast throws ClassCastException for
            // a non-CoordinatorLayout root.
            CoordinatorLayout cbMedicationTabContent = (CoordinatorLayout) rootView;

            id = R.id.cb_tab_content;
            // Looked up as a plain View because it is handed to TabbedBinding.bind next rather
            // than stored directly.
            View cbTabContent = ViewBindings.findChildViewById(rootView, id);
            if (cbTabContent == null) {
                break missingId;
            }
            // Runs before the ComposeView lookup, so whatever TabbedBinding.bind does with this
            // view happens even if the ComposeView turns out to be missing.
            TabbedBinding binding__cbTabContent = TabbedBinding.bind(cbTabContent);

            id = R.id.compose_fab_view;
            ComposeView composeFabView = ViewBindings.findChildViewById(rootView, id);
            if (composeFabView == null) {
                break missingId;
            }

            return new MedicationTabBinding((CoordinatorLayout) rootView, cbFabAddPrescription,
                    cbMedicationTabContent, binding__cbTabContent, composeFabView);
        }
        // With the button and tab content present but no ComposeView, id is R.id.compose_fab_view
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MedicationTabBinding(@NonNull CoordinatorLayout rootView,
            @NonNull DranonorExtendedFloatingActionButton cbFabAddPrescription,
            @NonNull CoordinatorLayout cbMedicationTabContent, @NonNull TabbedBinding cbTabContent,
            @NonNull ComposeView composeFabView) {
        this.rootView = rootView;
        this.cbFabAddPrescription = cbFabAddPrescription;
        this.cbMedicationTabContent = cbMedicationTabContent;
        this.cbTabContent = cbTabContent;
        this.composeFabView = composeFabView;
    }
}
