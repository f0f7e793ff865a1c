/*
 * Epoxy model that hands an existing map view and RecyclerView to a
 * StoreLocatorWindowEpoxyModelView, which it builds in code. Both setters reject null and set a
 * bit in requiredFlags. addTo adds the model, records its state, and then throws if either bit is
 * unset. Binding copies the two references onto the view's mapView and recyclerView fields; when
 * the previous model has the same type, only the references that differ are reassigned.
 */
package com.dranonor.android.module.storelocator.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Model for a view built in code that wraps an existing map view and RecyclerView. Both must be
 * set before the model reaches addTo().
 */
public class StoreLocatorWindowView extends EpoxyModel<StoreLocatorWindowEpoxyModelView> 
    implements GeneratedModel<StoreLocatorWindowEpoxyModelView> {
  /**
   * Bit 0 records that mapView was set and bit 1 that recyclerView was set. Both bits are checked
   * in addTo().
   */
  private final BitSet requiredFlags = new BitSet(2);

  private View mapView_View;

  private RecyclerView recyclerView_RecyclerView;

  public StoreLocatorWindowView() {
  }

  @Override
  public void bind(StoreLocatorWindowEpoxyModelView object) {
    // super.bind runs first, then both references are assigned even if the view already holds
    // them.
    super.bind(object);
    object.mapView = mapView_View;
    object.recyclerView = recyclerView_RecyclerView;
  }

  /**
   * Bind an existing view, updating only the properties that changed from the previous model.
   */
  @Override
  public void bind(StoreLocatorWindowEpoxyModelView object, EpoxyModel previousModel) {
    // A null previous model, or one of another type, gets the full bind, since there are no old
    // references to compare.
    if (!(previousModel instanceof StoreLocatorWindowView)) {
      bind(object);
      return;
    }
    StoreLocatorWindowView that = (StoreLocatorWindowView) previousModel;
    super.bind(object);
    // Compares with equals, so a different view instance is reassigned, while the same instance on
    // both models leaves the field untouched.
    if ((mapView_View != null ? !mapView_View.equals(that.mapView_View) : that.mapView_View != null)) {
    object.mapView = mapView_View;
    }
    if ((recyclerView_RecyclerView != null ? !recyclerView_RecyclerView.equals(that.recyclerView_RecyclerView) : that.recyclerView_RecyclerView != null)) {
    object.recyclerView = recyclerView_RecyclerView;
    }
  }

  @Override
  public StoreLocatorWindowEpoxyModelView buildView(ViewGroup parent) {
    // The view is created with the parent's context and fills the parent in both width and height.
    StoreLocatorWindowEpoxyModelView v = new StoreLocatorWindowEpoxyModelView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public int getSpanSize(int widthSpec, int heightSpec, int position) {
    // Returns the first argument unchanged, whatever the position.
    return widthSpec;
  }

  @Override
  public void handlePostBind(StoreLocatorWindowEpoxyModelView object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, StoreLocatorWindowEpoxyModelView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StoreLocatorWindowView id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreLocatorWindowView id(Number... ids) {
    super.id(ids);
    return this;
  }

  public StoreLocatorWindowView setMapView(View mapView) {
    // The null check runs before the flag or the field is touched, so a rejected call leaves the
    // model as it was.
    if (mapView == null) {
      throw new IllegalArgumentException("mapView cannot be null");
    }
    // Nothing in this class clears the bit, so it stays set for the model's lifetime.
    requiredFlags.set(0);
    onMutation();
    this.mapView_View = mapView;
    return this;
  }

  public StoreLocatorWindowView setRecyclerView(RecyclerView recyclerView) {
    if (recyclerView == null) {
      throw new IllegalArgumentException("recyclerView cannot be null");
    }
    requiredFlags.set(1);
    onMutation();
    this.recyclerView_RecyclerView = recyclerView;
    return this;
  }

  @Override
  public void unbind(StoreLocatorWindowEpoxyModelView object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreLocatorWindowView)) return false;
    if (!super.equals(o)) return false;
    StoreLocatorWindowView that = (StoreLocatorWindowView) o;
    // Equality and the hash both rely on the two views' own equals and hashCode, so models holding
    // the same instances compare equal.
    if ((mapView_View != null ? !mapView_View.equals(that.mapView_View) : that.mapView_View != null)) {
      return false;
    }
    if ((recyclerView_RecyclerView != null ? !recyclerView_RecyclerView.equals(that.recyclerView_RecyclerView) : that.recyclerView_RecyclerView != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 28629151;
    result = result + (mapView_View != null ? mapView_View.hashCode() : 0);
    result = 31 * result + (recyclerView_RecyclerView != null ? recyclerView_RecyclerView.hashCode() : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    // Returns a constant view type, so no layout resource is needed to identify this model's
    // views.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // Only the view created in buildView() is supported; this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    // These checks follow the add. A model given only a RecyclerView fails here with "A value is
    // required for mapView" and never reaches the recyclerView check.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for mapView");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for recyclerView");
    }
  }

  @Override
  public String toString() {
    return "StoreLocatorWindowEpoxyModelViewModel_{" +
        "mapView_View=" + mapView_View +
        ", recyclerView_RecyclerView=" + recyclerView_RecyclerView +
        "}" + super.toString();
  }
}
