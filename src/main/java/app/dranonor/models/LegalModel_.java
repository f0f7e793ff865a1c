/*
 * Gives LegalModel a chainable legal setter and ties it into Epoxy's checks. The bind hooks verify
 * the model was not changed after it was added, addTo registers it for those checks, and equals
 * and hashCode over the legal text decide whether Epoxy sees two builds as the same.
 */
package app.dranonor.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of LegalModel, written as Epoxy's processor writes it: each setter calls onMutation()
 * first, and the attributes make up equality and the hash.
 */
public class LegalModel_ extends LegalModel implements GeneratedModel<LegalModel.LegalHolder> {

  @Override
  protected LegalModel.LegalHolder createNewHolder(ViewParent parent) {
    // Each call makes a new holder; parent is not used.
    return new LegalModel.LegalHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LegalModel.LegalHolder holder, int position) {
    // Epoxy throws with this message when the model's state differs from what it recorded when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LegalModel.LegalHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public LegalModel_ legal(String legal) {
    // Runs before the value changes, so a change to a model already added to a controller is
    // caught first.
    onMutation();
    super.setLegal(legal);
    return this;
  }

  @Override
  public LegalModel_ id(long id) {
    // Overridden only to return LegalModel_, so that id(1).legal(text) keeps chaining.
    super.id(id);
    return this;
  }

  @Override
  public LegalModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model, and addWithDebugValidation then records it for the bind-time
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LegalModel_)) return false;
    if (!super.equals(o)) return false;
    LegalModel_ that = (LegalModel_) o;
    // A null legal text equals only another null one.
    if ((legal != null ? !legal.equals(that.legal) : that.legal != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null legal text adds 0, so two models with null text hash alike.
    result = 28629151 * result + (legal != null ? legal.hashCode() : 0);
    return result;
  }
}
