/*
 * Epoxy model for one store-hours row that adds chained setters, bind-time checks and value
 * equality over storeHours and timezone to StoreHoursModel. Each setter calls onMutation before
 * writing. addTo records the model's state, and the pre-bind and post-bind hooks compare against
 * that record, so the row must be fully configured before it is added to a controller.
 */
package com.dranonor.android.module.storelocator.details.hours;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.store.StoreHours;

public class StoreHoursRowModel extends StoreHoursModel 
    implements GeneratedModel<StoreHoursModel.Holder>{

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Returns a new Holder on every call and does not use parent.
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StoreHoursRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreHoursRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Writes the inherited storeHours field directly, while timezone goes through setTimezone. Both
   * call onMutation first so Epoxy can reject a change made after the model was added.
   */
  public StoreHoursRowModel storeHours(StoreHours storeHours) {
    onMutation();
    super.storeHours = storeHours;
    return this;
  }

  public StoreHoursRowModel timezone(String timezone) {
    onMutation();
    super.setTimezone(timezone);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreHoursRowModel)) return false;
    if (!super.equals(o)) return false;
    StoreHoursRowModel that = (StoreHoursRowModel) o;
    // Both fields use null-aware equals. Two rows with null storeHours and the same timezone are
    // equal when the superclass fields also match.
    if (storeHours != null ? !storeHours.equals(that.storeHours) : that.storeHours != null) {
      return false;
    }
    if (getTimezone() != null ? !getTimezone().equals(that.getTimezone()) : that.getTimezone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the superclass hash, storeHours and timezone into one int. A null field adds 0, and
    // overflow wraps silently.
    int result = super.hashCode() * 28629151;
    result = result + (storeHours != null ? storeHours.hashCode() : 0);
    result = 31 * result + (getTimezone() != null ? getTimezone().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "StoreHoursDayEpoxyModel_{" +
        "storeHours=" + storeHours +
        ", timezone=" + getTimezone() +
        "}" + super.toString();
  }
}
