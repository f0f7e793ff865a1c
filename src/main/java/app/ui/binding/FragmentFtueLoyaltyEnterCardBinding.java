/*
 * A view binding for layout fragment_ftue_loyalty_enter_card that holds typed references to its
 * views. inflate creates the layout and calls bind. bind looks up six child ids in a fixed order
 * and wraps the card-shadow child in its own CardShadowBinding. The first missing id aborts with
 * its resource name, and only a complete set reaches the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorPrefixedTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_ftue_loyalty_enter_card, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentFtueLoyaltyEnterCardBinding implements ViewBinding {

    /**
     * Typed as LinearLayout because bind casts the root. A layout whose root has another type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a View. Its root is the child with id cb_card_shadow.
     */
    @NonNull
    public final CardShadowBinding cbCardShadow;

    @NonNull
    public final DranonorPrefixedTextInputEditText cbEnterCardNumber;

    @NonNull
    public final TextView cbEnterCardNumberHelp;

    @NonNull
    public final TextInputLayout cbEnterCardNumberTil;

    @NonNull
    public final DranonorButton cbNext;

    @NonNull
    public final ScrollView cbScrollview;

    @NonNull
    public static FragmentFtueLoyaltyEnterCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFtueLoyaltyEnterCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and then added by hand, so bind always receives
        // the inflated root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_ftue_loyalty_enter_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFtueLoyaltyEnterCardBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block and falls through to the throw
        // below. Only a run in which every lookup succeeds reaches the return.
        missingId: {
            id = com.dranonor.android.R.id.cb_card_shadow;
            // findChildViewById searches the root's descendants, not the root itself.
            View cbCardShadowView = ViewBindings.findChildViewById(rootView, id);
            if (cbCardShadowView == null) {
                break missingId;
            }
            // The view found here becomes the root of a nested CardShadowBinding. Its null check
            // can't fire, since the view is known to exist.
            CardShadowBinding cbCardShadow = CardShadowBinding.bind(cbCardShadowView);

            id = com.dranonor.android.R.id.cb_enter_card_number;
            // The result takes the type of the local variable. A view of another class under this
            // id throws ClassCastException at this assignment, not the missing-view error.
            DranonorPrefixedTextInputEditText cbEnterCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cbEnterCardNumber == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_enter_card_number_help;
            TextView cbEnterCardNumberHelp = ViewBindings.findChildViewById(rootView, id);
            if (cbEnterCardNumberHelp == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_enter_card_number_til;
            TextInputLayout cbEnterCardNumberTil = ViewBindings.findChildViewById(rootView, id);
            if (cbEnterCardNumberTil == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_next;
            DranonorButton cbNext = ViewBindings.findChildViewById(rootView, id);
            if (cbNext == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_scrollview;
            ScrollView cbScrollview = ViewBindings.findChildViewById(rootView, id);
            if (cbScrollview == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new FragmentFtueLoyaltyEnterCardBinding((LinearLayout) rootView, cbCardShadow, cbEnterCardNumber, cbEnterCardNumberHelp, cbEnterCardNumberTil, cbNext, cbScrollview);
        }
        // getResourceName turns the numeric id into its full resource name for the message. So if
        // cb_next is missing, the message names that id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way in, and every field it receives has already passed a null
     * check.
     */
    private FragmentFtueLoyaltyEnterCardBinding(@NonNull LinearLayout rootView, @NonNull CardShadowBinding cbCardShadow, @NonNull DranonorPrefixedTextInputEditText cbEnterCardNumber, @NonNull TextView cbEnterCardNumberHelp, @NonNull TextInputLayout cbEnterCardNumberTil, @NonNull DranonorButton cbNext, @NonNull ScrollView cbScrollview) {
        this.rootView = rootView;
        this.cbCardShadow = cbCardShadow;
        this.cbEnterCardNumber = cbEnterCardNumber;
        this.cbEnterCardNumberHelp = cbEnterCardNumberHelp;
        this.cbEnterCardNumberTil = cbEnterCardNumberTil;
        this.cbNext = cbNext;
        this.cbScrollview = cbScrollview;
    }

    /**
     * Returns the root as its LinearLayout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
