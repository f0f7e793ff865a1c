/*
 * Epoxy model for one store in the store list, adding chained setters, bind-time checks and value
 * equality on top of StoreSummaryModel. The store is written to the storeInfo field directly, and
 * every other setter calls onMutation and then forwards to a superclass setter, so all of them
 * must be called before the model is added to a controller. Equality and hashing cover every
 * configured value, but the three function-typed values count only as present or absent.
 */
package com.dranonor.android.module.storelocator.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.store.Store;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import validation.ViewBindingHolder;

import kotlin.Unit;

public class StoreListItemModel extends StoreSummaryModel 
    implements GeneratedModel<ViewBindingHolder>{

  /**
   * Throws if the model's state differs from what addTo recorded, here checked after binding;
   * handlePreBind runs the same check before binding.
   */
  @Override
  public void handlePostBind(ViewBindingHolder object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StoreListItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreListItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Unlike the other setters, this assigns the inherited storeInfo field itself instead of going
   * through a superclass setter.
   */
  public StoreListItemModel storeInfo(Store storeInfo) {
    onMutation();
    this.storeInfo = storeInfo;
    return this;
  }

  public StoreListItemModel location(LatLng userLocation) {
    onMutation();
    super.setLocation(userLocation);
    return this;
  }

  public StoreListItemModel isSelectable(boolean allowClick) {
    onMutation();
    super.setSelectable(allowClick);
    return this;
  }

  /**
   * Stores the supplier through setPinClickCount without calling it; equals checks only whether
   * one is set.
   */
  public StoreListItemModel pinClickCount(Function0<Integer> userLocationSupplier) {
    onMutation();
    super.setPinClickCount(userLocationSupplier);
    return this;
  }

  public StoreListItemModel forceCompactHours(boolean showButtons) {
    onMutation();
    super.setForceCompactHours(showButtons);
    return this;
  }

  /**
   * Forwards to setEditable; the value takes part in equals, hashCode and toString.
   */
  public StoreListItemModel setEditable2(boolean editable) {
    onMutation();
    super.setEditable(editable);
    return this;
  }

  public StoreListItemModel storeSelectedListener(Function1<? super Store, Unit> storeSelectedListener) {
    onMutation();
    super.setStoreSelectedListener(storeSelectedListener);
    return this;
  }

  /**
   * Stored through setSelectionListener, which is separate from the listener set by
   * storeSelectedListener; equals compares both only by nullness.
   */
  public StoreListItemModel setOnStoreClick(Function1<? super Store, Unit> selectionListener) {
    onMutation();
    super.setSelectionListener(selectionListener);
    return this;
  }

  public StoreListItemModel isPreferred(boolean preferred) {
    onMutation();
    super.setPreferred(preferred);
    return this;
  }

  /**
   * A null padding and a set padding make two models unequal, and two set values are compared with
   * Integer.equals.
   */
  public StoreListItemModel setExtraPaddingTop(Integer extraPaddingTop) {
    onMutation();
    super.setPaddingTop(extraPaddingTop);
    return this;
  }

  public StoreListItemModel setExtraPaddingBottom(Integer extraPaddingBottom) {
    onMutation();
    super.setPaddingBottom(extraPaddingBottom);
    return this;
  }

  public StoreListItemModel isFirstItem(boolean nearest) {
    onMutation();
    super.setFirstItem(nearest);
    return this;
  }

  /**
   * Forwards to setBadgeRes, so equals, hashCode and toString read this value back through
   * getBadgeRes.
   */
  public StoreListItemModel setHoursFlags(Integer hoursFlags) {
    onMutation();
    super.setBadgeRes(hoursFlags);
    return this;
  }

  /**
   * Forwards to setShowHours, which is a separate value from the one forceCompactHours stores
   * through setForceCompactHours.
   */
  public StoreListItemModel setForceDisplayCompactHours(boolean forceDisplayCompactHours) {
    onMutation();
    super.setShowHours(forceDisplayCompactHours);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreListItemModel)) return false;
    if (!super.equals(o)) return false;
    StoreListItemModel that = (StoreListItemModel) o;
    if (storeInfo != null ? !storeInfo.equals(that.storeInfo) : that.storeInfo != null) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    if ((isFirstItem()) != (that.isFirstItem())) {
      return false;
    }
    if ((getPinClickCount() == null) != (that.getPinClickCount() == null)) {
      return false;
    }
    if (isForceCompactHours() != that.isForceCompactHours()) {
      return false;
    }
    if ((getStoreSelectedListener() == null) != (that.getStoreSelectedListener() == null)) {
      return false;
    }
    // Example: two models for the same store whose selection listeners are different non-null
    // lambdas still pass this check and are equal, so Epoxy's diff sees no change between them.
    if ((getSelectionListener() == null) != (that.getSelectionListener() == null)) {
      return false;
    }
    if (isPreferred() != that.isPreferred()) {
      return false;
    }
    if (getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null) {
      return false;
    }
    if (getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null) {
      return false;
    }
    if (getBadgeRes() != null ? !getBadgeRes().equals(that.getBadgeRes()) : that.getBadgeRes() != null) {
      return false;
    }
    if (isSelectable() != that.isSelectable()) {
      return false;
    }
    if (isEditable() != that.isEditable()) {
      return false;
    }
    if (getShowHours() != that.getShowHours()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each boolean and each function value adds 1 or 0, each object value adds its
    // hashCode or 0 when null, and each step multiplies by 31 with int overflow wrapping.
    int result = super.hashCode() * 28629151;
    result = result + (storeInfo != null ? storeInfo.hashCode() : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    result = 31 * result + ((isFirstItem()) ? 1 : 0);
    result = 31 * result + (getPinClickCount() != null ? 1 : 0);
    result = 31 * result + (isForceCompactHours() ? 1 : 0);
    result = 31 * result + (getStoreSelectedListener() != null ? 1 : 0);
    result = 31 * result + (getSelectionListener() != null ? 1 : 0);
    result = 31 * result + (isPreferred() ? 1 : 0);
    result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
    result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
    result = 31 * result + (getBadgeRes() != null ? getBadgeRes().hashCode() : 0);
    result = 31 * result + (isSelectable() ? 1 : 0);
    result = 31 * result + (isEditable() ? 1 : 0);
    result = 31 * result + (getShowHours() ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController holder) {
    // addWithDebugValidation follows super.addTo, so the recorded state is the one the bind-time
    // checks compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    // Lists every value that equals compares except the three function values.
    return "StoreLocatorSummaryEpoxyModel_{" +
        "storeInfo=" + storeInfo +
        ", userLocation=" + getLocation() +
        ", nearest=" + isFirstItem() +
        ", showButtons=" + isForceCompactHours() +
        ", preferred=" + isPreferred() +
        ", extraPaddingTop=" + getPaddingTop() +
        ", extraPaddingBottom=" + getPaddingBottom() +
        ", hoursFlags=" + getBadgeRes() +
        ", allowClick=" + isSelectable() +
        ", editable=" + isEditable() +
        ", forceDisplayCompactHours=" + getShowHours() +
        "}" + super.toString();
  }
}
