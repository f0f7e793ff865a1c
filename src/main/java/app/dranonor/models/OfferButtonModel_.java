/*
 * Gives OfferButtonModel chainable setters for an offer and a click callback, and ties them into
 * Epoxy's checks. The bind hooks verify the model was not changed after it was added, and addTo
 * registers it for those checks. equals and hashCode cover both the offer and the callback, so a
 * new callback object makes Epoxy see a changed model.
 */
package app.dranonor.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.loyalty.LoyaltyOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model of OfferButtonModel, written as Epoxy's processor writes it: each setter calls onMutation()
 * first, and the attributes make up equality and the hash.
 */
public class OfferButtonModel_ extends OfferButtonModel implements GeneratedModel<OfferButtonModel.OfferButtonHolder> {

  @Override
  protected OfferButtonModel.OfferButtonHolder createNewHolder(ViewParent parent) {
    // Each call makes a new holder; parent is not used.
    return new OfferButtonModel.OfferButtonHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, OfferButtonModel.OfferButtonHolder holder, int position) {
    // Epoxy throws with this message when the model's state differs from what it recorded when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OfferButtonModel.OfferButtonHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public OfferButtonModel_ offer(LoyaltyOffer offer) {
    // Runs before the value changes, so a change to a model already added to a controller is
    // caught first.
    onMutation();
    super.setOffer(offer);
    return this;
  }

  public OfferButtonModel_ onClick(Function1<? super LoyaltyOffer, Unit> onClick) {
    // The callback counts as an attribute like the offer, so setting it after the model was added
    // is caught the same way.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public OfferButtonModel_ id(long id) {
    // Overridden only to return OfferButtonModel_, so that id(1).offer(o).onClick(f) keeps
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public OfferButtonModel_ id(Number... ids) {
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
    if (!(o instanceof OfferButtonModel_)) return false;
    if (!super.equals(o)) return false;
    OfferButtonModel_ that = (OfferButtonModel_) o;
    if ((offer != null ? !offer.equals(that.offer) : that.offer != null)) return false;
    // Callbacks are compared with their own equals, which for a plain lambda object is identity,
    // so a new lambda on each build makes the model differ.
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 28629151 * result + (offer != null ? offer.hashCode() : 0);
    // The callback's hash joins the offer's; a null callback adds 0.
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }
}
