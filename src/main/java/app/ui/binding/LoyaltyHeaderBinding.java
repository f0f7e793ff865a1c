/*
 * Gives typed access to a ConstraintLayout-rooted header with an indicator container, a progress
 * text and a progress indicator view. bind looks the three children up in that order and throws a
 * NullPointerException naming the first missing one. The root is exposed twice, through getRoot
 * and as the collapsible toolbar field. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.module.loyalty.header.LoyaltyProgressIndicatorView;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class LoyaltyHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cbIndicatorContainer;

    /**
     * The same object as rootView, not a separate child, so changes made through either reference
     * affect the same view.
     */
    @NonNull
    public final ConstraintLayout cbLoyaltyCollapsibleToolbar;

    @NonNull
    public final DranonorTextView cbProgress;

    @NonNull
    public final LoyaltyProgressIndicatorView cbProgressIndicator;

    @NonNull
    public static LoyaltyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is done below when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.loyalty_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyHeaderBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_indicator_container;
            LinearLayout cbIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (cbIndicatorContainer == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so this step cannot fail. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout cbLoyaltyCollapsibleToolbar = (ConstraintLayout) rootView;

            // If the indicator container was found but the progress text is missing, id is
            // R.id.cb_progress at the break, so the message names cb_progress.
            id = R.id.cb_progress;
            DranonorTextView cbProgress = ViewBindings.findChildViewById(rootView, id);
            if (cbProgress == null) {
                break missingId;
            }

            id = R.id.cb_progress_indicator;
            LoyaltyProgressIndicatorView cbProgressIndicator =
                    ViewBindings.findChildViewById(rootView, id);
            if (cbProgressIndicator == null) {
                break missingId;
            }

            return new LoyaltyHeaderBinding((ConstraintLayout) rootView, cbIndicatorContainer,
                    cbLoyaltyCollapsibleToolbar, cbProgress, cbProgressIndicator);
        }
        // id holds the last lookup attempted, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private LoyaltyHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cbIndicatorContainer,
            @NonNull ConstraintLayout cbLoyaltyCollapsibleToolbar,
            @NonNull DranonorTextView cbProgress,
            @NonNull LoyaltyProgressIndicatorView cbProgressIndicator) {
        this.rootView = rootView;
        this.cbIndicatorContainer = cbIndicatorContainer;
        this.cbLoyaltyCollapsibleToolbar = cbLoyaltyCollapsibleToolbar;
        this.cbProgress = cbProgress;
        this.cbProgressIndicator = cbProgressIndicator;
    }
}
