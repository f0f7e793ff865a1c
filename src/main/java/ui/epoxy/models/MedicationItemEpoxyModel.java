/*
 * Epoxy list model that shows a MedicationItem plus a boolean on top of MedicationModel, creating
 * a new MedicationHolder per view. Both setters call onMutation before writing so Epoxy can refuse
 * changes once the model is in a controller, and addTo records the hash code that the pre- and
 * post-bind hooks recheck; equals and hashCode therefore cover the item and the flag.
 */
package ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.medicationrecord.MedicationItem;

public class MedicationItemEpoxyModel extends MedicationModel implements GeneratedModel<MedicationModel.MedicationHolder>  {

  @Override
  public void unbind(MedicationModel.MedicationHolder object) {
    super.unbind(object);

  }

  @Override
  protected MedicationModel.MedicationHolder createNewHolder(ViewParent parent) {
    return new MedicationModel.MedicationHolder();
  }

  @Override
  public void handlePostBind(MedicationModel.MedicationHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, MedicationModel.MedicationHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MedicationItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    MedicationItemEpoxyModel that = (MedicationItemEpoxyModel) o;
    if (medicationItem != null ? !medicationItem.equals(that.medicationItem) : that.medicationItem != null) {
      return false;
    }
    if (isChecked() != that.isChecked()) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power
    result = 28629151 * result + (medicationItem != null ? medicationItem.hashCode() : 0);
    // Example: super.hashCode() of 1, an item hashing to 4 and the flag false give 28629151 + 4 =
    // 28629155, then 28629155 * 31 + 0 = 887503805.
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
    return "MedicationItemEpoxyModel_{"
         + "medicationItem=" + medicationItem
         + ", actionable=" + isChecked()
         + "}" + super.toString();
  }

  public MedicationItemEpoxyModel setMedicationItem(MedicationItem medicationItem) {
    onMutation();
    this.medicationItem = medicationItem;
    return this;
  }

  /**
   * setActionable stores its argument through the inherited setChecked, so it is the value
   * isChecked returns in equals, hashCode and under the actionable label of toString.
   */
  public MedicationItemEpoxyModel setActionable(boolean medicationItem) {
    onMutation();
    super.setChecked(medicationItem);
    return this;
  }

  @Override
  public MedicationItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MedicationItemEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

}
