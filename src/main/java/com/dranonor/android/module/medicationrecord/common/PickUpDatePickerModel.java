/*
 * Epoxy model for a store date-time picker row. Each fluent setter first calls onMutation, then
 * stores its value on the StoreDateTimeModel base and returns this for chaining. equals and
 * hashCode compare the selected date, store, picker handler and date-changed handler by value, but
 * the change handler only by whether it is set, so a new lambda instance alone does not make two
 * models differ. addTo adds the model and registers it for debug validation, and the pre-bind and
 * post-bind hooks then check that the model has not been mutated since it was added.
 */
package com.dranonor.android.module.medicationrecord.common;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.medicationrecord.FulfillmentMethod;
import com.dranonor.android.network.model.store.Store;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import validation.ViewBindingHolder;

public class PickUpDatePickerModel extends StoreDateTimeModel
    implements GeneratedModel<ViewBindingHolder> {
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PickUpDatePickerModel)) return false;
    // The superclass's equality must hold before this class's own fields are compared, so a base
    // mismatch returns early.
    if (!super.equals(o)) return false;
    PickUpDatePickerModel that = (PickUpDatePickerModel) o;
    if (getSelectedDate() != null
        ? !getSelectedDate().equals(that.getSelectedDate())
        : that.getSelectedDate() != null) return false;
    if (store != null ? !store.equals(that.store) : that.store != null) return false;
    if (getPickerHandler() != null
        ? !getPickerHandler().equals(that.getPickerHandler())
        : that.getPickerHandler() != null) return false;
    // The date-changed handler has no setter in this class, so its value comes only from the base
    // class.
    if (getDateChangedHandler() != null
        ? !getDateChangedHandler().equals(that.getDateChangedHandler())
        : that.getDateChangedHandler() != null) return false;
    // The change handler counts only by presence: two models with different non-null handlers
    // still compare equal here.
    return !(getChangeHandler() == null)
        == !(that.getChangeHandler() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
    result = 31 * result + (store != null ? store.hashCode() : 0);
    result = 31 * result + (getPickerHandler() != null ? getPickerHandler().hashCode() : 0);
    result = 31 * result + (getDateChangedHandler() != null ? getDateChangedHandler().hashCode() : 0);
    // Matches equals: only whether the change handler is present enters the hash, as 1 or 0, so
    // models that are equal get equal hashes.
    result = 31 * result + (getChangeHandler() != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the bind hooks can later detect changes made
    // after adding.
    addWithDebugValidation(controller);
  }

  public PickUpDatePickerModel setDate(Date date) {
    // onMutation comes before every change, so Epoxy can reject edits to a model that is already
    // staged in a controller.
    this.onMutation();
    super.setSelectedDate(date);
    return this;
  }

  /**
   * The listener becomes the base class's change handler, which equals and hashCode treat only as
   * null or non-null.
   */
  public PickUpDatePickerModel dispatchMethodListener(
      Function1<? super FulfillmentMethod, Unit> prescriptionListener) {
    this.onMutation();
    super.setChangeHandler(prescriptionListener);
    return this;
  }

  @Override
  public String toString() {
    // Only the date and the store are listed, followed by the superclass's string; the handlers
    // are left out.
    return "PrescriptionDatetimePickerEpoxyModel_{"
        + "date="
        + getSelectedDate()
        + ", store="
        + store
        + "}"
        + super.toString();
  }

  /**
   * Both bind hooks compare the model with the state captured by addTo and report a change, along
   * with its position, using the given message.
   */
  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PickUpDatePickerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickUpDatePickerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The callback receives a store, a date and a DatePickerMode; it is stored as the picker
   * handler, which equals compares by value.
   */
  public PickUpDatePickerModel pickerListener(
      Function3<? super Store, ? super Date, ? super DatePickerMode, Unit> onDateChanged) {
    this.onMutation();
    super.setPickerHandler(onDateChanged);
    return this;
  }

  /**
   * Writes the inherited store field directly rather than through a base setter, still after
   * onMutation.
   */
  public PickUpDatePickerModel store(Store store) {
    this.onMutation();
    this.store = store;
    return this;
  }
}
