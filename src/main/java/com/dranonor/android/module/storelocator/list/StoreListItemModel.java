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

/**
 * Store summary row. Most setters write to differently named StoreSummaryModel properties, while
 * toString labels use the setter names. For example, showButtons prints isForceCompactHours.
 */
public class StoreListItemModel extends StoreSummaryModel 
    implements GeneratedModel<ViewBindingHolder>{

  @Override
  public void a(ViewBindingHolder object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void e(EpoxyViewHolder controller, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StoreListItemModel v(long id) {
    super.v(id);
    return this;
  }

  @Override
  public StoreListItemModel x(Number... ids) {
    super.x(ids);
    return this;
  }

  public StoreListItemModel setStoreInfo(Store storeInfo) {
    C();
    this.storeInfo = storeInfo;
    return this;
  }

  public StoreListItemModel setUserLocation(LatLng userLocation) {
    C();
    super.setLocation(userLocation);
    return this;
  }

  public StoreListItemModel setAllowClick(boolean allowClick) {
    C();
    super.setSelectable(allowClick);
    return this;
  }

  /**
   * The supplier is stored as pinClickCount, and only its presence counts for equality.
   */
  public StoreListItemModel setUserLocationSupplier(Function0<Integer> userLocationSupplier) {
    C();
    super.setPinClickCount(userLocationSupplier);
    return this;
  }

  /**
   * This sets forceCompactHours, not showHours. setForceDisplayCompactHours is the setter that
   * sets showHours.
   */
  public StoreListItemModel setShowButtons(boolean showButtons) {
    C();
    super.setForceCompactHours(showButtons);
    return this;
  }

  public StoreListItemModel setEditable2(boolean editable) {
    C();
    super.setEditable(editable);
    return this;
  }

  public StoreListItemModel setOnStoreSelected(Function1<? super Store, Unit> storeSelectedListener) {
    C();
    super.setStoreSelectedListener(storeSelectedListener);
    return this;
  }

  public StoreListItemModel setOnStoreClick(Function1<? super Store, Unit> selectionListener) {
    C();
    super.setSelectionListener(selectionListener);
    return this;
  }

  public StoreListItemModel setPreferred2(boolean preferred) {
    C();
    super.setPreferred(preferred);
    return this;
  }

  /**
   * A null padding is accepted, and it equals only another null padding.
   */
  public StoreListItemModel setExtraPaddingTop(Integer extraPaddingTop) {
    C();
    super.setPaddingTop(extraPaddingTop);
    return this;
  }

  public StoreListItemModel setExtraPaddingBottom(Integer extraPaddingBottom) {
    C();
    super.setPaddingBottom(extraPaddingBottom);
    return this;
  }

  /**
   * nearest is stored as firstItem.
   */
  public StoreListItemModel setNearest(boolean nearest) {
    C();
    super.setFirstItem(nearest);
    return this;
  }

  /**
   * hoursFlags is stored as badgeRes and compared with a null-safe equals.
   */
  public StoreListItemModel setHoursFlags(Integer hoursFlags) {
    C();
    super.setBadgeRes(hoursFlags);
    return this;
  }

  public StoreListItemModel setForceDisplayCompactHours(boolean forceDisplayCompactHours) {
    C();
    super.setShowHours(forceDisplayCompactHours);
    return this;
  }

  @Override
  public void H(ViewBindingHolder holder) {
    super.H(holder);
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
    // The supplier here and the two listeners below are compared by null-ness only. Passing a new
    // lambda on each build keeps the model equal.
    if ((getPinClickCount() == null) != (that.getPinClickCount() == null)) {
      return false;
    }
    if (isForceCompactHours() != that.isForceCompactHours()) {
      return false;
    }
    if ((getStoreSelectedListener() == null) != (that.getStoreSelectedListener() == null)) {
      return false;
    }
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
    int result = super.hashCode() * 28629151;
    // Every field checked in equals feeds this hash in the same form. Listeners and the supplier
    // contribute 1 or 0 by presence. A field added to equals must also be added here.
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
  public void i(EpoxyController holder) {
    super.i(holder);
    j(holder);
  }

  @Override
  public String toString() {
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
