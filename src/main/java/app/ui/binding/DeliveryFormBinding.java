/*
 * Gives typed access to the delivery form layout: six text input layouts and six text input edit
 * texts under a LinearLayout root. inflate creates the layout and passes its root to bind, which
 * may also be used on an existing tree. bind looks up the twelve views one by one, in
 * constructor-parameter order, and stops at the first one not found, throwing NullPointerException
 * with its resource name. The binding is constructed only when all twelve are present, so no field
 * is ever null.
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

import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

public final class DeliveryFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are final and set once by the private constructor. Each holds the view that
   * bind found for the matching ViewIds constant; this one is found by DELIVERY_ADDRESS_PARENT.
   */
  @NonNull
  public final DranonorTextInputLayout cbDeliveryAddressParent;

  @NonNull
  public final DranonorTextInputLayout cbDeliveryCityParent;

  @NonNull
  public final DranonorTextInputEditText cbDeliveryDateEditText;

  @NonNull
  public final DranonorTextInputLayout cbDeliveryDateInputLayout;

  @NonNull
  public final DranonorTextInputEditText cbDeliveryEditAddress;

  @NonNull
  public final DranonorTextInputEditText cbDeliveryEditCity;

  @NonNull
  public final DranonorTextInputEditText cbDeliveryEditPostalCode;

  @NonNull
  public final DranonorTextInputEditText cbDeliveryEditProvince;

  @NonNull
  public final DranonorTextInputLayout cbDeliveryPostalCodeParent;

  @NonNull
  public final DranonorTextInputLayout cbDeliveryProvinceParent;

  @NonNull
  public final DranonorTextInputEditText cbDeliveryWindowEditText;

  @NonNull
  public final DranonorTextInputLayout cbDeliveryWindowInputLayout;

  @NonNull
  public static DeliveryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed only as View to meet the ViewBinding
    // interface.
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DeliveryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, if asked for, is done by addView below, so
    // bind receives the new root rather than the parent that the inflater returns when it attaches
    // by itself.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.DELIVERY_FORM, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constructor is private, so instances come only from bind, which passes it no null
   * argument.
   */
  private DeliveryFormBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorTextInputLayout cbDeliveryAddressParent,
      @NonNull DranonorTextInputLayout cbDeliveryCityParent,
      @NonNull DranonorTextInputEditText cbDeliveryDateEditText,
      @NonNull DranonorTextInputLayout cbDeliveryDateInputLayout,
      @NonNull DranonorTextInputEditText cbDeliveryEditAddress,
      @NonNull DranonorTextInputEditText cbDeliveryEditCity,
      @NonNull DranonorTextInputEditText cbDeliveryEditPostalCode,
      @NonNull DranonorTextInputEditText cbDeliveryEditProvince,
      @NonNull DranonorTextInputLayout cbDeliveryPostalCodeParent,
      @NonNull DranonorTextInputLayout cbDeliveryProvinceParent,
      @NonNull DranonorTextInputEditText cbDeliveryWindowEditText,
      @NonNull DranonorTextInputLayout cbDeliveryWindowInputLayout) {
    this.rootView = rootView;
    this.cbDeliveryAddressParent = cbDeliveryAddressParent;
    this.cbDeliveryCityParent = cbDeliveryCityParent;
    this.cbDeliveryDateEditText = cbDeliveryDateEditText;
    this.cbDeliveryDateInputLayout = cbDeliveryDateInputLayout;
    this.cbDeliveryEditAddress = cbDeliveryEditAddress;
    this.cbDeliveryEditCity = cbDeliveryEditCity;
    this.cbDeliveryEditPostalCode = cbDeliveryEditPostalCode;
    this.cbDeliveryEditProvince = cbDeliveryEditProvince;
    this.cbDeliveryPostalCodeParent = cbDeliveryPostalCodeParent;
    this.cbDeliveryProvinceParent = cbDeliveryProvinceParent;
    this.cbDeliveryWindowEditText = cbDeliveryWindowEditText;
    this.cbDeliveryWindowInputLayout = cbDeliveryWindowInputLayout;
  }

  @NonNull
  public static DeliveryFormBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. id keeps
    // the last constant assigned, which is the lookup that failed.
    missingId: {
      id = com.dranonor.android.ViewIds.DELIVERY_ADDRESS_PARENT;
      DranonorTextInputLayout cbDeliveryAddressParent = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryAddressParent == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_CITY_PARENT;
      DranonorTextInputLayout cbDeliveryCityParent = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryCityParent == null) {
        break missingId;
      }

      // Example: if both parent layouts above are found but this lookup returns null, control
      // leaves the block with id equal to DELIVERY_DATE_EDIT_TEXT. The message then names the date
      // edit text, and the nine later lookups are never tried.
      id = com.dranonor.android.ViewIds.DELIVERY_DATE_EDIT_TEXT;
      DranonorTextInputEditText cbDeliveryDateEditText = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryDateEditText == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_DATE_INPUT_LAYOUT;
      DranonorTextInputLayout cbDeliveryDateInputLayout = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryDateInputLayout == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_EDIT_ADDRESS;
      DranonorTextInputEditText cbDeliveryEditAddress = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryEditAddress == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_EDIT_CITY;
      DranonorTextInputEditText cbDeliveryEditCity = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryEditCity == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_EDIT_POSTAL_CODE;
      DranonorTextInputEditText cbDeliveryEditPostalCode = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryEditPostalCode == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_EDIT_PROVINCE;
      DranonorTextInputEditText cbDeliveryEditProvince = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryEditProvince == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_POSTAL_CODE_PARENT;
      DranonorTextInputLayout cbDeliveryPostalCodeParent = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryPostalCodeParent == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_PROVINCE_PARENT;
      DranonorTextInputLayout cbDeliveryProvinceParent = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryProvinceParent == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.DELIVERY_WINDOW_EDIT_TEXT;
      DranonorTextInputEditText cbDeliveryWindowEditText = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryWindowEditText == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only this view still fails, after eleven
      // successful searches.
      id = com.dranonor.android.ViewIds.DELIVERY_WINDOW_INPUT_LAYOUT;
      DranonorTextInputLayout cbDeliveryWindowInputLayout = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryWindowInputLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // LinearLayout; otherwise ClassCastException is thrown instead of the missing-view error.
      return new DeliveryFormBinding((LinearLayout) rootView, cbDeliveryAddressParent,
          cbDeliveryCityParent, cbDeliveryDateEditText, cbDeliveryDateInputLayout,
          cbDeliveryEditAddress, cbDeliveryEditCity, cbDeliveryEditPostalCode,
          cbDeliveryEditProvince, cbDeliveryPostalCodeParent, cbDeliveryProvinceParent,
          cbDeliveryWindowEditText, cbDeliveryWindowInputLayout);
    }
    // getResourceName gives the failing id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
