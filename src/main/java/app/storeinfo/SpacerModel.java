/*
 * Gives FixedHeightModel a chainable height setter and Epoxy's state checks. The row's only
 * attribute is the value passed to heightRes, which is stored through setLayoutHeight. That same
 * value, read back by getLayoutHeight, decides both equality and the hash, so two spacers with the
 * same id and height are interchangeable to Epoxy.
 */
package app.storeinfo;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of FixedHeightModel, written as Epoxy's processor writes it: a spacer row whose
 * height is the dimension resource given to heightRes.
 */
public class SpacerModel extends FixedHeightModel implements GeneratedModel<FixedHeightModel.Holder> {

  @Override
  protected FixedHeightModel.Holder createNewHolder(ViewParent parent) {
    return new FixedHeightModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, FixedHeightModel.Holder holder, int position) {
    // Throws if the height changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FixedHeightModel.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation() runs before the store so that a change to an already added spacer is rejected.
   */
  public SpacerModel heightRes(int heightRes) {
    onMutation();
    super.setLayoutHeight(heightRes);
    return this;
  }

  @Override
  public SpacerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpacerModel)) return false;
    if (!super.equals(o)) return false;
    // Only the height is added to what super.equals already compares.
    return getLayoutHeight() == ((SpacerModel) o).getLayoutHeight();
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals: the height is the only value mixed into the base hash.
    return 28629151 * super.hashCode() + getLayoutHeight();
  }
}
