/*
 * Epoxy list model, generic over an ACTION type, that holds a PlainItem and a click listener on
 * top of HelpItemModelBase and creates a fresh HelpItemModel.HelpItemHolder for each view. Setters
 * call onMutation before writing so Epoxy can refuse edits made after the model is added to a
 * controller, and addTo records the hash code that the pre- and post-bind hooks recheck against
 * the current one.
 */
package ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

import list.viewholder.ItemActionListener;
import list.viewholder.PlainItem;

public class HelpHorizontalEpoxyModel<ACTION> extends HelpItemModelBase<ACTION> implements GeneratedModel<HelpItemModel.HelpItemHolder<ACTION>>  {

  @Override
  public void unbind(HelpItemModel.HelpItemHolder<ACTION> object) {
    super.unbind(object);
  }

  @Override
  protected HelpItemModel.HelpItemHolder<ACTION> createNewHolder(ViewParent parent) {
    return new HelpItemModel.HelpItemHolder<>();
  }

  @Override
  public void handlePostBind(HelpItemModel.HelpItemHolder<ACTION> holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, HelpItemModel.HelpItemHolder<ACTION> object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HelpHorizontalEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HelpHorizontalEpoxyModel<ACTION> that = (HelpHorizontalEpoxyModel<ACTION>) o;
    if (helpItem != null ? !helpItem.equals(that.helpItem) : that.helpItem != null) {
      return false;
    }
    // The listener counts only by whether it is set: two models with different non-null listeners
    // are equal, so replacing one listener with another does not by itself mark the model as
    // changed.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power
    result = 28629151 * result + (helpItem != null ? helpItem.hashCode() : 0);
    // Matches equals by hashing only the listener's presence as 1 or 0, which keeps equal models
    // at equal hash codes.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController transitioner) {
    super.addTo(transitioner);
    addWithDebugValidation(transitioner);
  }

  @Override
  public String toString() {
    return "HelpHorizontalEpoxyModel_{"
         + "helpItem=" + helpItem
         + ", listener=" + getClickListener()
         + "}" + super.toString();
  }

  public HelpHorizontalEpoxyModel<ACTION> setHelpItem(PlainItem<ACTION> helpItem) {
    onMutation();
    this.helpItem = helpItem;
    return this;
  }

  public HelpHorizontalEpoxyModel<ACTION> setListener(ItemActionListener<PlainItem<ACTION>, ACTION> listener) {
    onMutation();
    super.setClickListener(listener);
    return this;
  }

  @Override
  public HelpHorizontalEpoxyModel<ACTION> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HelpHorizontalEpoxyModel<ACTION> id(Number... ids) {
    super.id(ids);
    return this;
  }

}
