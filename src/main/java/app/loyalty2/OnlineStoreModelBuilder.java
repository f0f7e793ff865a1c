/*
 * Describes one online-store loyalty transaction row for an Epoxy list. Chained setters store a
 * transaction and a click callback and return this, so calls can be strung together before addTo.
 * addTo registers the row with a controller and turns on debug validation. handlePreBind and
 * handlePostBind then re-check the row against the state it had when it was added. equals and
 * hashCode start from the parent's result, so two rows compare equal only when the parent state,
 * the transaction and the callback all match.
 */
package app.loyalty2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction;
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionOnlineStore;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Epoxy model for an online-store transaction row. Each setter calls onMutation() before changing state.
 * The transaction and the click listener both take part in equals and hashCode.
 */
public class OnlineStoreModelBuilder extends LoyaltyOnlineStoreModel implements
    GeneratedModel<LoyaltyOnlineStoreModel.OnlineStoreHolder> {

  public OnlineStoreModelBuilder() {
    super();
  }

  @Override
  protected LoyaltyOnlineStoreModel.OnlineStoreHolder createNewHolder(ViewParent parent) {
    // A new, empty holder is made on each call, and parent is not read.
    return new LoyaltyOnlineStoreModel.OnlineStoreHolder();
  }

  @Override
  public void handlePostBind(LoyaltyOnlineStoreModel.OnlineStoreHolder holder, int position) {
    // Runs after binding, so a setter called from inside bind fails here instead of leaving the
    // row out of step with what the list recorded.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LoyaltyOnlineStoreModel.OnlineStoreHolder holder,
      int position) {
    // Catches edits made between addTo and the first bind; position is passed on with the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OnlineStoreModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnlineStoreModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  public OnlineStoreModelBuilder setClickListener(
      Function1<? super LoyaltyTransactionOnlineStore, Unit> onClickOnlineStore) {
    onMutation();
    // The callback is stored through the parent's setter, and equals and hashCode later read that
    // stored value as onClickOnlineStore.
    super.setOnClickOnlineStore(onClickOnlineStore);
    return this;
  }

  public OnlineStoreModelBuilder transaction(LoyaltyTransaction transaction) {
    onMutation();
    // Null is accepted here; equals treats two null transactions as equal, and hashCode counts
    // null as 0.
    this.transaction = transaction;
    return this;
  }

  @Override
  public void unbind(LoyaltyOnlineStoreModel.OnlineStoreHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OnlineStoreModelBuilder)) return false;
    if (!super.equals(o)) return false;
    OnlineStoreModelBuilder that = (OnlineStoreModelBuilder) o;
    if (transaction != null ? !transaction.equals(that.transaction) : that.transaction != null) return false;
    if (onClickOnlineStore != null ? !onClickOnlineStore.equals(that.onClickOnlineStore)
            : that.onClickOnlineStore != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: if super.hashCode() is 1 and the transaction is null, result becomes
    // 28629151, then 31 * 28629151 plus the listener's hash; int overflow wraps without error.
    result = 28629151 * result + (transaction != null ? transaction.hashCode() : 0);
    result = 31 * result + (onClickOnlineStore != null ? onClickOnlineStore.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Adds debug validation on top of the plain registration that super.addTo performs.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Only the transaction is printed; the click callback is left out, and the parent's text is
    // appended after the closing brace.
    return "LoyaltyTransactionOnlineStoreItemEpoxyModel_{"
        + "transaction="
        + transaction
        + "}"
        + super.toString();
  }
}
