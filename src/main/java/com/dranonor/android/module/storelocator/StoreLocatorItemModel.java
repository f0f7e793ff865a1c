/*
 * An Epoxy model for one store row. It holds a Store and inherits an index, header name, click
 * listener, clickable flag and action visibility. The chained setters call onMutation() before
 * writing, and the pre-bind and post-bind hooks check that the model's state has not changed since
 * it was added to the controller. equals and hashCode decide when Epoxy treats two row models as
 * the same, and they cover the store, index, header name, listener presence and clickable flag.
 * actionVisibility is not compared.
 */
package com.dranonor.android.module.storelocator;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.store.Store;

import validation.ViewBindingHolder;

/**
 * Epoxy model for a single store entry.
 * <p>
 */
public class StoreLocatorItemModel
        extends StoreInfoItem
        implements GeneratedModel<ViewBindingHolder> {

  /**
   * Only delegates to the base unbind.
   */
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Uses instanceof, so an instance of a subclass can compare equal to this model.
    if (!(o instanceof StoreLocatorItemModel)) return false;
    // The base class's own state must match before the fields below are checked.
    if (!super.equals(o)) return false;
    StoreLocatorItemModel that = (StoreLocatorItemModel) o;
    {
      // Null-safe check: two null stores are equal, while a null and a non-null store are not.
      if (store != null ? !store.equals(that.store) : that.store != null) return false;
    }
    {
      if (getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null) return false;
    }
    {
      if (getHeaderName() != null ? !getHeaderName().equals(that.getHeaderName()) : that.getHeaderName() != null) return false;
    }
    {
      // Only whether a listener is set is compared, not which one. Swapping one lambda for another
      // keeps the models equal and triggers no rebind.
      if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    }
    {
      // Fields not checked in this method, such as actionVisibility, do not affect equality.
      if (getClickable() != that.getClickable()) return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash equally. Starting from the base hash, each field is
    // folded in as 31 * result + value.
    int result = super.hashCode();
    {
      // four slots that always contribute 0
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + 0;
    }
    {
      result = 31 * result + (store != null ? store.hashCode() : 0);
    }
    {
      result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    }
    {
      result = 31 * result + (getHeaderName() != null ? getHeaderName().hashCode() : 0);
    }
    {
      // Like equals, this counts only listener presence. For example, with a listener set and
      // clickable true, the last two steps give (31 * r + 1) * 31 + 1.
      result = 31 * result + (getClickListener() != null ? 1 : 0);
    }
    {
      result = 31 * result + (getClickable() ? 1 : 0);
    }
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, addWithDebugValidation lets the bind hooks compare the model's later
    // state with its state when added.
    addWithDebugValidation(controller);
  }

  /**
   * Every setter calls onMutation() before writing a value; keep that order when adding setters.
   */
  public StoreLocatorItemModel clickListener(View.OnClickListener clickListener) {
    // onMutation runs before any write, so a change to a model that is already added is caught
    // before its state changes.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public StoreLocatorItemModel clickable(boolean clickable) {
    onMutation();
    super.setClickable(clickable);
    return this;
  }

  public StoreLocatorItemModel actionVisibility(int actionVisibility) {
    onMutation();
    super.setActionVisibility(actionVisibility);
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Fails if a bind handler changed the model while binding at this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Fails if the model was changed after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public StoreLocatorItemModel hoursFlags(Integer hoursFlags) {
    onMutation();
    // hoursFlags is stored through setIndex, so it is the same value that getIndex returns and
    // that equals and hashCode compare.
    super.setIndex(hoursFlags);
    return this;
  }

  @Override
  public String toString() {
    // The prefix string differs from the class name. label is printed from getHeaderName and
    // hoursFlags from getIndex.
    return "StoreEpoxyModel_{"
        + "store=" + store
        + ", hoursFlags=" + getIndex()
        + ", label=" + getHeaderName()
        + ", clickListener=" + getClickListener()
        + ", clickable=" + getClickable()
        + "}"
        + super.toString();
  }

  @Override
  public StoreLocatorItemModel id(long id) {
    // Overridden only to return this subtype, so chained calls keep the store-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public StoreLocatorItemModel id(Number... hashCodes) {
    super.id(hashCodes);
    return this;
  }

  public StoreLocatorItemModel label(String label) {
    onMutation();
    // label writes the inherited header name.
    super.setHeaderName(label);
    return this;
  }

  public StoreLocatorItemModel store(Store store) {
    onMutation();
    // The store is written to this class's own field rather than through a base setter, but
    // onMutation still runs first.
    this.store = store;
    return this;
  }
}
