/*
 * Gives LoyaltyOfferModel chainable setters for an offer and its pick callback, and ties them into
 * Epoxy's checks. The bind hooks verify the model was not changed after it was added, and addTo
 * registers it for those checks. equals and hashCode cover both the offer and the callback, so
 * Epoxy sees a new callback object as a changed model.
 */
package app.dranonor.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.loyalty.LoyaltyOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model of LoyaltyOfferModel, written as Epoxy's processor writes it: each setter calls onMutation()
 * first, and the attributes make up equality and the hash.
 */
public class LoyaltyOfferModel_ extends LoyaltyOfferModel implements GeneratedModel<LoyaltyOfferModel.LoyaltyOfferHolder> {

  @Override
  protected LoyaltyOfferModel.LoyaltyOfferHolder createNewHolder(ViewParent parent) {
    // Each call makes a new holder; parent is not used.
    return new LoyaltyOfferModel.LoyaltyOfferHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LoyaltyOfferModel.LoyaltyOfferHolder holder, int position) {
    // Epoxy throws with this message when the model's state differs from what it recorded when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LoyaltyOfferModel.LoyaltyOfferHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public LoyaltyOfferModel_ offer(LoyaltyOffer offer) {
    // Runs before the value changes, so a change to a model already added to a controller is
    // caught first.
    onMutation();
    super.setOffer(offer);
    return this;
  }

  public LoyaltyOfferModel_ onClickPickedOffer(Function1<? super LoyaltyOffer, Unit> onClickPickedOffer) {
    // The callback counts as an attribute like the offer, so setting it after the model was added
    // is caught the same way.
    onMutation();
    super.setOnClickPickedOffer(onClickPickedOffer);
    return this;
  }

  @Override
  public LoyaltyOfferModel_ id(long id) {
    // Overridden only to return LoyaltyOfferModel_, so that id(1).offer(o) keeps chaining.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyOfferModel_ id(Number... ids) {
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
    if (!(o instanceof LoyaltyOfferModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyOfferModel_ that = (LoyaltyOfferModel_) o;
    // Offers are compared with LoyaltyOffer's own equals; two nulls are equal.
    if ((offer != null ? !offer.equals(that.offer) : that.offer != null)) return false;
    // Callbacks are compared with their own equals, which for a plain lambda object is identity,
    // so passing a new lambda on each build makes the model differ from its last build.
    if ((onClickPickedOffer != null ? !onClickPickedOffer.equals(that.onClickPickedOffer) : that.onClickPickedOffer != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 28629151 * result + (offer != null ? offer.hashCode() : 0);
    // The callback's hash joins the offer's, so a new callback object usually changes the hash as
    // well.
    result = 31 * result + (onClickPickedOffer != null ? onClickPickedOffer.hashCode() : 0);
    return result;
  }
}
