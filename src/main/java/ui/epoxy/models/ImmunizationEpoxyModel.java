/*
 * Epoxy list model that shows an ImmunizationItem on top of ImmunizationModel, creating a new
 * ImmunizationHolder per view. setImmunizationItem calls onMutation before writing so Epoxy can
 * refuse the change once the model is in a controller, and addTo records the hash code that both
 * bind hooks recheck, which is why equals and hashCode cover the item and the checked flag.
 */
package ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem;

public class ImmunizationEpoxyModel extends ImmunizationModel implements GeneratedModel<ImmunizationModel.ImmunizationHolder>  {

  @Override
  public void unbind(ImmunizationModel.ImmunizationHolder object) {
    super.unbind(object);

  }

  @Override
  protected ImmunizationModel.ImmunizationHolder createNewHolder(ViewParent parent) {
    return new ImmunizationModel.ImmunizationHolder();
  }

  @Override
  public void handlePostBind(ImmunizationModel.ImmunizationHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ImmunizationModel.ImmunizationHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImmunizationEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ImmunizationEpoxyModel that = (ImmunizationEpoxyModel) o;
    if (immunizationItem != null ? !immunizationItem.equals(that.immunizationItem) : that.immunizationItem != null) {
      return false;
    }
    // The checked flag is read through the inherited isChecked, and toString prints it under the
    // label clickable.
    if (isChecked() != that.isChecked()) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power
    result = 28629151 * result + (immunizationItem != null ? immunizationItem.hashCode() : 0);
    // Example: with super.hashCode() of 2, a null item and isChecked true, the result is 28629151
    // * 2 + 0 = 57258302, then 57258302 * 31 + 1 = 1775007363.
    result = 31 * result + (isChecked() ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController transitioner) {
    super.addTo(transitioner);
    addWithDebugValidation(transitioner);
  }

  @Override
  public String toString() {
    return "ImmunizationEpoxyModel_{"
         + "immunizationItem=" + immunizationItem
         + ", clickable=" + isChecked()
         + "}" + super.toString();
  }

  public ImmunizationEpoxyModel setImmunizationItem(ImmunizationItem immunizationItem) {
    onMutation();
    this.immunizationItem = immunizationItem;
    return this;
  }

  @Override
  public ImmunizationEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImmunizationEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

}
