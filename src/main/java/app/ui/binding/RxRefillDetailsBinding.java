/*
 * Inflates or binds the Rx refill details form: an action button, the prescription name and
 * description inputs with their hint layouts, an Rx number input, an outer hint layout, a tooltip
 * text and a shadow view. bind resolves all nine children in a fixed order and throws on the first
 * one missing. The shadow is not kept as a raw view but wrapped by ImageOnlyBinding.bind, so that
 * field is a nested binding. Both inflate overloads end in bind, and getRoot returns the
 * LinearLayout root.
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
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Prescription refill details form.
 */
public final class RxRefillDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorButton cbAction;

  @NonNull
  public final DranonorTextInputLayout cbRxRefillDetailsHint;

  @NonNull
  public final DranonorTextInputEditText cbRxRefillDetailsPrescriptionDescription;

  @NonNull
  public final DranonorTextInputLayout cbRxRefillDetailsPrescriptionDescriptionHint;

  @NonNull
  public final DranonorTextInputEditText cbRxRefillDetailsPrescriptionName;

  @NonNull
  public final DranonorTextInputLayout cbRxRefillDetailsPrescriptionNameHint;

  @NonNull
  public final DranonorTextInputEditText cbRxRefillDetailsRxNumber;

  @NonNull
  public final DranonorTextView cbRxRefillToolTip;

  /**
   * A nested binding built from the cb_shadow view in bind, not the view itself; its own root is
   * that shadow view.
   */
  @NonNull
  public final ImageOnlyBinding cbShadow;

  @NonNull
  public static RxRefillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxRefillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only, with attaching left to the addView below, so bind always
    // receives the form root.
    View root = inflater.inflate(ResourceIds.rx_refill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private RxRefillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorButton cbAction,
      @NonNull DranonorTextInputLayout cbRxRefillDetailsHint,
      @NonNull DranonorTextInputEditText cbRxRefillDetailsPrescriptionDescription,
      @NonNull DranonorTextInputLayout cbRxRefillDetailsPrescriptionDescriptionHint,
      @NonNull DranonorTextInputEditText cbRxRefillDetailsPrescriptionName,
      @NonNull DranonorTextInputLayout cbRxRefillDetailsPrescriptionNameHint,
      @NonNull DranonorTextInputEditText cbRxRefillDetailsRxNumber,
      @NonNull DranonorTextView cbRxRefillToolTip, @NonNull ImageOnlyBinding cbShadow) {
    this.rootView = rootView;
    this.cbAction = cbAction;
    this.cbRxRefillDetailsHint = cbRxRefillDetailsHint;
    this.cbRxRefillDetailsPrescriptionDescription = cbRxRefillDetailsPrescriptionDescription;
    this.cbRxRefillDetailsPrescriptionDescriptionHint = cbRxRefillDetailsPrescriptionDescriptionHint;
    this.cbRxRefillDetailsPrescriptionName = cbRxRefillDetailsPrescriptionName;
    this.cbRxRefillDetailsPrescriptionNameHint = cbRxRefillDetailsPrescriptionNameHint;
    this.cbRxRefillDetailsRxNumber = cbRxRefillDetailsRxNumber;
    this.cbRxRefillToolTip = cbRxRefillToolTip;
    this.cbShadow = cbShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxRefillDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Each of the nine lookups sets id before searching, so a break reports the exact missing
    // view; e.g. if the tooltip is absent, the seven views before it were found and id equals
    // cb_rx_refill_tool_tip.
    missingId: {
      id = ViewIds.cb_action;
      DranonorButton cbAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAction == null) {
        break missingId;
      }

      // The outer hint layout is looked up on its own; it is a separate field from the name and
      // description hint layouts below.
      id = ViewIds.cb_rx_refill_details_hint;
      DranonorTextInputLayout cbRxRefillDetailsHint = ViewBindings.findChildViewById(rootView, id);
      if (cbRxRefillDetailsHint == null) {
        break missingId;
      }

      id = ViewIds.cb_rx_refill_details_prescription_description;
      DranonorTextInputEditText cbRxRefillDetailsPrescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cbRxRefillDetailsPrescriptionDescription == null) {
        break missingId;
      }

      id = ViewIds.cb_rx_refill_details_prescription_description_hint;
      DranonorTextInputLayout cbRxRefillDetailsPrescriptionDescriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (cbRxRefillDetailsPrescriptionDescriptionHint == null) {
        break missingId;
      }

      id = ViewIds.cb_rx_refill_details_prescription_name;
      DranonorTextInputEditText cbRxRefillDetailsPrescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (cbRxRefillDetailsPrescriptionName == null) {
        break missingId;
      }

      id = ViewIds.cb_rx_refill_details_prescription_name_hint;
      DranonorTextInputLayout cbRxRefillDetailsPrescriptionNameHint = ViewBindings.findChildViewById(rootView, id);
      if (cbRxRefillDetailsPrescriptionNameHint == null) {
        break missingId;
      }

      // The Rx number input has no matching hint layout field, unlike the name and description
      // inputs.
      id = ViewIds.cb_rx_refill_details_rx_number;
      DranonorTextInputEditText cbRxRefillDetailsRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbRxRefillDetailsRxNumber == null) {
        break missingId;
      }

      id = ViewIds.cb_rx_refill_tool_tip;
      DranonorTextView cbRxRefillToolTip = ViewBindings.findChildViewById(rootView, id);
      if (cbRxRefillToolTip == null) {
        break missingId;
      }

      id = ViewIds.cb_shadow;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View cbShadow = ViewBindings.findChildViewById(rootView, id);
      if (cbShadow == null) {
        break missingId;
      }
      // Runs only after the null check, so ImageOnlyBinding.bind always receives a found view; any
      // exception it throws passes straight out of this method.
      ImageOnlyBinding binding_cbShadow = ImageOnlyBinding.bind(cbShadow);

      // Reached when every lookup succeeded and the shadow binding was built; the cast requires a
      // LinearLayout root.
      return new RxRefillDetailsBinding((LinearLayout) rootView, cbAction,
          cbRxRefillDetailsHint, cbRxRefillDetailsPrescriptionDescription,
          cbRxRefillDetailsPrescriptionDescriptionHint, cbRxRefillDetailsPrescriptionName,
          cbRxRefillDetailsPrescriptionNameHint, cbRxRefillDetailsRxNumber, cbRxRefillToolTip,
          binding_cbShadow);
    }
    // Names the missing child by resource name; ids checked inside ImageOnlyBinding.bind do not
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
