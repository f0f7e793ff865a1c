/*
 * Epoxy model for the store list's handle view, holding a click listener that takes a Boolean, the
 * list-open flag and the handle-visibility flag. Setters call onMutation before writing, and addTo
 * records state for the bind-time checks. equals and hashCode decide whether Epoxy treats a new
 * instance as changed.
 */
package com.dranonor.android.module.storelocator.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class StoreLocatorHandleView extends StoreLocatorHandleModel 
    implements GeneratedModel<StoreLocatorHandleModel.Holder>{

  @Override
  protected StoreLocatorHandleModel.Holder createNewHolder(ViewParent parent) {
    return new StoreLocatorHandleModel.Holder();
  }

  /**
   * Stored through setHandleButtonClickListener. Equality notes only whether a listener is set, so
   * replacing one non-null listener with another leaves the model equal.
   */
  public StoreLocatorHandleView handleButtonClickListener(Function1<? super Boolean, Unit> handleButtonClickListener) {
    onMutation();
    super.setHandleButtonClickListener(handleButtonClickListener);
    return this;
  }

  @Override
  public void handlePostBind(StoreLocatorHandleModel.Holder object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, StoreLocatorHandleModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StoreLocatorHandleView id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreLocatorHandleView id(Number... ids) {
    super.id(ids);
    return this;
  }

  public StoreLocatorHandleView isHandleVisible(boolean isHandleVisible) {
    onMutation();
    this.isHandleVisible = isHandleVisible;
    return this;
  }

  public StoreLocatorHandleView isListOpen(boolean open) {
    onMutation();
    this.isListOpen = open;
    return this;
  }

  @Override
  public void unbind(StoreLocatorHandleModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreLocatorHandleView)) return false;
    if (!super.equals(o)) return false;
    StoreLocatorHandleView that = (StoreLocatorHandleView) o;
    if ((handleButtonClickListener == null) != (that.handleButtonClickListener == null)) {
      return false;
    }
    if (isListOpen != that.isListOpen) {
      return false;
    }
    if (isHandleVisible != that.isHandleVisible) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with superclass hash h, a listener set, the list open and the handle hidden, the
    // result is 31 * (31 * (h * 28629151 + 1) + 1) + 0, with int overflow wrapping.
    int result = super.hashCode() * 28629151;
    result = result + (handleButtonClickListener != null ? 1 : 0);
    result = 31 * result + (isListOpen ? 1 : 0);
    result = 31 * result + (isHandleVisible ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Records the model's state after it is added, so handlePreBind and handlePostBind can detect
    // any later change.
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    // Reports both flags but not the listener.
    return "StoreLocatorListHandleEpoxyModel_{" +
        "isOpen=" + isListOpen +
        ", isHandleVisible=" + isHandleVisible +
        "}" + super.toString();
  }
}
