/*
 * Epoxy list model that shows a MedicationItem on top of MedicationNoIconModel, creating a new
 * MedicationNoIconHolder per view. The item is the only value this class adds to equality: equals
 * and hashCode extend the superclass versions with it alone. setMedicationItem calls onMutation
 * before writing so Epoxy can reject the change after the model is added to a controller, and
 * addTo records the hash code that the pre- and post-bind hooks recheck.
 */
package ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.medicationrecord.MedicationItem;

public class IntegratedMedicationItemEpoxyModel extends MedicationNoIconModel implements GeneratedModel<MedicationNoIconModel.MedicationNoIconHolder>  {

  @Override
  public void unbind(MedicationNoIconModel.MedicationNoIconHolder object) {
    super.unbind(object);

  }

  @Override
  protected MedicationNoIconModel.MedicationNoIconHolder createNewHolder(ViewParent parent) {
    return new MedicationNoIconModel.MedicationNoIconHolder();
  }

  @Override
  public void handlePostBind(MedicationNoIconModel.MedicationNoIconHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, MedicationNoIconModel.MedicationNoIconHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IntegratedMedicationItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    IntegratedMedicationItemEpoxyModel that = (IntegratedMedicationItemEpoxyModel) o;
    // A null item equals only another null item; otherwise MedicationItem.equals decides.
    if (medicationItem != null ? !medicationItem.equals(that.medicationItem) : that.medicationItem != null) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power
    result = 28629151 * result + (medicationItem != null ? medicationItem.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController transitioner) {
    super.addTo(transitioner);
    addWithDebugValidation(transitioner);
  }

  @Override
  public String toString() {
    return "IntegratedMedicationItemEpoxyModel_{"
         + "medicationItem=" + medicationItem
         + "}" + super.toString();
  }

  public IntegratedMedicationItemEpoxyModel setMedicationItem(MedicationItem medicationItem) {
    onMutation();
    this.medicationItem = medicationItem;
    return this;
  }

  @Override
  public IntegratedMedicationItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IntegratedMedicationItemEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

}
