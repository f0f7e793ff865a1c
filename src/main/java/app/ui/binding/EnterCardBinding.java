/*
 * Inflates or wraps the enter_card layout: a LinearLayout root holding an included card-shadow
 * layout, a scroll view, a prefixed text input inside its input layout, a help text and a next
 * button. bind walks the ids in a fixed order, binds the included layout through
 * CardShadowBinding.bind, and reuses the root as cbFtueEnterCardContent. It throws a
 * NullPointerException naming the first missing id. All fields are final, so a binding stays tied
 * to the single tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorPrefixedTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;
import com.dranonor.android.utils.ui.DranonorTextView;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class EnterCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardShadowBinding cbCardShadow;

  @NonNull
  public final DranonorPrefixedTextInputEditText cbEnterCardNumber;

  @NonNull
  public final DranonorTextView cbEnterCardNumberHelp;

  @NonNull
  public final DranonorTextInputLayout cbEnterCardNumberTil;

  @NonNull
  public final LinearLayout cbFtueEnterCardContent;

  @NonNull
  public final DranonorButton cbNext;

  @NonNull
  public final ScrollView cbScrollview;

  @NonNull
  public static EnterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.enter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private EnterCardBinding(@NonNull LinearLayout rootView, @NonNull CardShadowBinding cbCardShadow,
      @NonNull DranonorPrefixedTextInputEditText cbEnterCardNumber,
      @NonNull DranonorTextView cbEnterCardNumberHelp,
      @NonNull DranonorTextInputLayout cbEnterCardNumberTil,
      @NonNull LinearLayout cbFtueEnterCardContent, @NonNull DranonorButton cbNext,
      @NonNull ScrollView cbScrollview) {
    this.rootView = rootView;
    this.cbCardShadow = cbCardShadow;
    this.cbEnterCardNumber = cbEnterCardNumber;
    this.cbEnterCardNumberHelp = cbEnterCardNumberHelp;
    this.cbEnterCardNumberTil = cbEnterCardNumberTil;
    this.cbFtueEnterCardContent = cbFtueEnterCardContent;
    this.cbNext = cbNext;
    this.cbScrollview = cbScrollview;
  }

  @NonNull
  public static EnterCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cb_card_shadow;
      // Found as a plain View because it is the root of an included layout; what type it must be
      // is up to CardShadowBinding.
      View cbCardShadow = ViewBindings.findChildViewById(rootView, id);
      if (cbCardShadow == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside CardShadowBinding.bind surfaces
      // ahead of the checks for the ids below.
      CardShadowBinding viewcbCardShadow = CardShadowBinding.bind(cbCardShadow);

      id = ViewIds.cb_enter_card_number;
      DranonorPrefixedTextInputEditText cbEnterCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbEnterCardNumber == null) {
        break missingId;
      }

      id = ViewIds.cb_enter_card_number_help;
      DranonorTextView cbEnterCardNumberHelp = ViewBindings.findChildViewById(rootView, id);
      if (cbEnterCardNumberHelp == null) {
        break missingId;
      }

      id = ViewIds.cb_enter_card_number_til;
      DranonorTextInputLayout cbEnterCardNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (cbEnterCardNumberTil == null) {
        break missingId;
      }

      // The layout root doubles as this content view, so there is no lookup or null check; the
      // cast fails if rootView is not a LinearLayout.
      LinearLayout cbFtueEnterCardContent = (LinearLayout) rootView;

      id = ViewIds.cb_next;
      DranonorButton cbNext = ViewBindings.findChildViewById(rootView, id);
      if (cbNext == null) {
        break missingId;
      }

      id = ViewIds.cb_scrollview;
      ScrollView cbScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cbScrollview == null) {
        break missingId;
      }

      return new EnterCardBinding((LinearLayout) rootView, viewcbCardShadow, cbEnterCardNumber, cbEnterCardNumberHelp, cbEnterCardNumberTil, cbFtueEnterCardContent, cbNext, cbScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
