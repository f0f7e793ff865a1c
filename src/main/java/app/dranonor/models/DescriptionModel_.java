/*
 * Gives DescriptionModel a chainable description setter and ties it into Epoxy's checks. The bind
 * hooks verify the model was not changed after it was added, addTo registers it for those checks,
 * and equals and hashCode decide whether Epoxy treats two builds of the model as the same.
 */
package app.dranonor.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of DescriptionModel, written as Epoxy's processor writes it: each setter calls onMutation()
 * first, and the attributes make up equality and the hash.
 */
public class DescriptionModel_ extends DescriptionModel implements GeneratedModel<DescriptionModel.DescriptionHolder> {

  @Override
  protected DescriptionModel.DescriptionHolder createNewHolder(ViewParent parent) {
    // Each call makes a new holder; parent is not used.
    return new DescriptionModel.DescriptionHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DescriptionModel.DescriptionHolder holder, int position) {
    // Epoxy throws with this message when the model's state differs from what it recorded when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DescriptionModel.DescriptionHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public DescriptionModel_ description(String description) {
    // Runs before the value changes, so a change to a model already added to a controller is
    // caught first.
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Override
  public DescriptionModel_ id(long id) {
    // Overridden only to return DescriptionModel_, so that calls such as id(1).description(text)
    // keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public DescriptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo adds the model, and addWithDebugValidation then records it for the bind-time
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionModel_)) return false;
    // The base model's own fields must match before description is compared.
    if (!super.equals(o)) return false;
    DescriptionModel_ that = (DescriptionModel_) o;
    if ((description != null ? !description.equals(that.description) : that.description != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null description adds 0, so two models with null descriptions hash alike.
    result = 28629151 * result + (description != null ? description.hashCode() : 0);
    return result;
  }
}
