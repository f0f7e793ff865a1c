/*
 * Binds the delivery options layout: a LinearLayout root with a radio group, two radio buttons and
 * two included sub-layouts. bind finds each child by id in a fixed order. For each include it
 * passes the found view to that layout's own binding class and stores the returned binding rather
 * than the raw view. The first id that finds nothing ends the search and is named in a
 * NullPointerException.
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

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorRadioButton;

public final class DeliveryOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included date/time input layout, built from the child view with id
   * cb_date_picker.
   */
  @NonNull
  public final DateTimeInputBinding cbDatePicker;

  /**
   * Binding of the included delivery form layout, built from the child view with id
   * cb_delivery_cell.
   */
  @NonNull
  public final DeliveryFormBinding cbDeliveryCell;

  @NonNull
  public final DranonorRadioButton cbRadioBtnDelivery;

  @NonNull
  public final DranonorRadioButton cbRadioBtnPickUp;

  @NonNull
  public final RadioGroup cbRadioGroup;

  private DeliveryOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimeInputBinding cbDatePicker, @NonNull DeliveryFormBinding cbDeliveryCell,
      @NonNull DranonorRadioButton cbRadioBtnDelivery,
      @NonNull DranonorRadioButton cbRadioBtnPickUp, @NonNull RadioGroup cbRadioGroup) {
    this.rootView = rootView;
    this.cbDatePicker = cbDatePicker;
    this.cbDeliveryCell = cbDeliveryCell;
    this.cbRadioBtnDelivery = cbRadioBtnDelivery;
    this.cbRadioBtnPickUp = cbRadioBtnPickUp;
    this.cbRadioGroup = cbRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout's own root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.delivery_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // On a null lookup the break leaves id at the failing value: if cb_radio_btn_pick_up is
    // absent, the message names it, and the two nested bindings already built are discarded.
    missingId: {
      id = R.id.cb_date_picker;
      View cbDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (cbDatePicker == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so any exception it throws surfaces
      // before a missing radio button in this layout would be reported.
      DateTimeInputBinding binding_cbDatePicker = DateTimeInputBinding.bind(cbDatePicker);

      id = R.id.cb_delivery_cell;
      View cbDeliveryCell = ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryCell == null) {
        break missingId;
      }
      DeliveryFormBinding binding_cbDeliveryCell = DeliveryFormBinding.bind(cbDeliveryCell);

      id = R.id.cb_radio_btn_delivery;
      DranonorRadioButton cbRadioBtnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbRadioBtnDelivery == null) {
        break missingId;
      }

      id = R.id.cb_radio_btn_pick_up;
      DranonorRadioButton cbRadioBtnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (cbRadioBtnPickUp == null) {
        break missingId;
      }

      id = R.id.cb_radio_group;
      RadioGroup cbRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbRadioGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DeliveryOptionsBinding((LinearLayout) rootView, binding_cbDatePicker,
          binding_cbDeliveryCell, cbRadioBtnDelivery, cbRadioBtnPickUp, cbRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
