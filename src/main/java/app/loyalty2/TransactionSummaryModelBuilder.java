/*
 * Describes the summary row for a loyalty transaction. It holds the transaction plus a string that
 * setCurrencySymbol stores as the parent's label. The caller chains the setters, then calls addTo
 * to register the row and turn on debug validation. handlePreBind and handlePostBind check that
 * neither value changed after registration. equals and hashCode both use the parent's result plus
 * these two values, so a change to either one counts as a different row.
 */
package app.loyalty2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction;

/**
 * Epoxy model for the transaction summary row. Every setter calls onMutation() before it writes a field.
 * equals and hashCode must cover the same fields, the transaction and the label, or diffing will
 * miss changes.
 */
public class TransactionSummaryModelBuilder extends LoyaltyTransactionItemModel
 implements GeneratedModel<LoyaltyTransactionItemModel.TransactionHolder> {

  public TransactionSummaryModelBuilder() {
    super();
  }

  @Override
  protected LoyaltyTransactionItemModel.TransactionHolder createNewHolder(ViewParent parent) {
    // Returns a fresh holder each time; parent is not read.
    return new LoyaltyTransactionItemModel.TransactionHolder();
  }

  public TransactionSummaryModelBuilder setCurrencySymbol(String currencySymbol) {
    onMutation();
    // The symbol is stored as the parent's label, so getLabel() returns it in equals, hashCode and
    // toString.
    super.setLabel(currencySymbol);
    return this;
  }

  @Override
  public void handlePostBind(LoyaltyTransactionItemModel.TransactionHolder holder, int position) {
    // Fails when the transaction or label changed during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LoyaltyTransactionItemModel.TransactionHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TransactionSummaryModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransactionSummaryModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  public TransactionSummaryModelBuilder transaction(LoyaltyTransaction transaction) {
    onMutation();
    // Null is allowed; it matches another null transaction and hashes to 0.
    this.transaction = transaction;
    return this;
  }

  @Override
  public void unbind(LoyaltyTransactionItemModel.TransactionHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransactionSummaryModelBuilder)) return false;
    if (!super.equals(o)) return false;
    TransactionSummaryModelBuilder that = (TransactionSummaryModelBuilder) o;
    if ((transaction != null ? !transaction.equals(that.transaction) : that.transaction != null))
      return false;
    // The label is read through the parent's getter, not a field, so the comparison sees whatever
    // getLabel() returns.
    if ((getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: a super hash of 1 with a null transaction gives 28629151, then 31 * 28629151
    // plus the label's hash; overflow wraps.
    result = 28629151 * result + (transaction != null ? transaction.hashCode() : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Adds debug validation after the plain controller registration.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The label is printed under the name currencySymbol, matching the setter that fills it.
    return "LoyaltyTransactionHeaderItemEpoxyModel_{"
        + "transaction="
        + transaction
        + ", currencySymbol="
        + getLabel()
        + "}"
        + super.toString();
  }
}
