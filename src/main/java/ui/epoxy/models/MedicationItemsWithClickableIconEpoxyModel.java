/*
 * Epoxy list model that shows a MedicationItem, a nullable Boolean checked state and a Kotlin
 * click callback taking a View on top of MedicationClickableModel, creating a new
 * MedicationClickableHolder per view. Each setter calls onMutation before writing so Epoxy can
 * reject edits after the model is added to a controller, and addTo records the hash code that the
 * pre- and post-bind hooks recheck, so every value set here also appears in equals and hashCode.
 */
package ui.epoxy.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.medicationrecord.MedicationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MedicationItemsWithClickableIconEpoxyModel extends MedicationClickableModel implements GeneratedModel<MedicationClickableModel.MedicationClickableHolder>  {

  @Override
  public void unbind(MedicationClickableModel.MedicationClickableHolder object) {
    super.unbind(object);

  }

  @Override
  protected MedicationClickableModel.MedicationClickableHolder createNewHolder(ViewParent parent) {
    return new MedicationClickableModel.MedicationClickableHolder();
  }

  @Override
  public void handlePostBind(MedicationClickableModel.MedicationClickableHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, MedicationClickableModel.MedicationClickableHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MedicationItemsWithClickableIconEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    MedicationItemsWithClickableIconEpoxyModel that = (MedicationItemsWithClickableIconEpoxyModel) o;
    if (medicationItem != null ? !medicationItem.equals(that.medicationItem) : that.medicationItem != null) {
      return false;
    }
    // The checked state is a boxed Boolean, so null is a third value that equals only another
    // null.
    if (getCheckedState() != null ? !getCheckedState().equals(that.getCheckedState()) : that.getCheckedState() != null) {
      return false;
    }
    // The callback counts only by presence: any two non-null callbacks compare equal, so swapping
    // one lambda for another does not by itself make the model differ.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power
    result = 28629151 * result + (medicationItem != null ? medicationItem.hashCode() : 0);
    result = 31 * result + (getCheckedState() != null ? getCheckedState().hashCode() : 0);
    // Hashes the callback's presence as 1 or 0 to agree with the null-only check in equals.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController transitioner) {
    super.addTo(transitioner);
    addWithDebugValidation(transitioner);
  }

  @Override
  public String toString() {
    return "MedicationItemsWithClickableIconEpoxyModel_{"
         + "medicationItem=" + medicationItem
         + ", showCancelButton=" + getCheckedState()
         + "}" + super.toString();
  }

  public MedicationItemsWithClickableIconEpoxyModel setMedicationItem(MedicationItem medicationItem) {
    onMutation();
    this.medicationItem = medicationItem;
    return this;
  }

  public MedicationItemsWithClickableIconEpoxyModel setOnClickListener(Function1<? super View, Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * setShowCancelButton writes through the inherited setCheckedState, so it sets the value
   * getCheckedState returns and toString prints under showCancelButton.
   */
  public MedicationItemsWithClickableIconEpoxyModel setShowCancelButton(Boolean checkedState) {
    onMutation();
    super.setCheckedState(checkedState);
    return this;
  }

  @Override
  public MedicationItemsWithClickableIconEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MedicationItemsWithClickableIconEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

}
