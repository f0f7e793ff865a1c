/*
 * Describes one in-store loyalty transaction row for an Epoxy list. The caller chains transaction
 * and setClickListener, then calls addTo to register the row with a controller and turn on debug
 * validation. The pre-bind and post-bind hooks check that nothing changed after registration.
 * Equality and hashing build on the parent's values first, so rows that differ in parent state
 * never compare equal.
 */
package app.loyalty2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction;
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionStore;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Epoxy model for an in-store transaction row. Setters call onMutation() before writing. The transaction
 * and the click listener are the fields that equality and the hash depend on.
 */
public class StoreModelBuilder extends LoyaltyTransactionModel
 implements GeneratedModel<LoyaltyTransactionModel.Holder> {

  public StoreModelBuilder() {
    super();
  }

  @Override
  protected LoyaltyTransactionModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder; the parent view is ignored.
    return new LoyaltyTransactionModel.Holder();
  }

  @Override
  public void handlePostBind(LoyaltyTransactionModel.Holder holder, int position) {
    // Fails when a field feeding equals or hashCode was changed during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LoyaltyTransactionModel.Holder holder, int position) {
    // Covers the window between addTo and binding, which is where a late setter call would show
    // up.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StoreModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  public StoreModelBuilder setClickListener(
      Function1<? super LoyaltyTransactionStore, Unit> onClickStore) {
    onMutation();
    // Stored through the parent's setter; equals and hashCode read it back as onClickStore.
    super.setOnClickStore(onClickStore);
    return this;
  }

  public StoreModelBuilder transaction(LoyaltyTransaction transaction) {
    onMutation();
    // A null transaction is allowed; two nulls match in equals and hash to 0.
    this.transaction = transaction;
    return this;
  }

  @Override
  public void unbind(LoyaltyTransactionModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreModelBuilder)) return false;
    if (!super.equals(o)) return false;
    StoreModelBuilder that = (StoreModelBuilder) o;
    if ((transaction != null ? !transaction.equals(that.transaction) : that.transaction != null))
      return false;
    if ((onClickStore != null ? !onClickStore.equals(that.onClickStore) : that.onClickStore != null))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: a super hash of 2 and a null transaction give 57258302 before the listener
    // term is mixed in with 31; overflow wraps silently.
    result = 28629151 * result + (transaction != null ? transaction.hashCode() : 0);
    result = 31 * result + (onClickStore != null ? onClickStore.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so the row is already registered with the controller when
    // validation is added.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Prints the transaction only; the click listener is not shown.
    return "LoyaltyTransactionStoreItemEpoxyModel_{"
        + "transaction="
        + transaction
        + "}"
        + super.toString();
  }
}
