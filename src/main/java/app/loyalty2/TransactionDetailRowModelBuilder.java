/*
 * Describes a loyalty points detail row: a flag, an image URL, label text, a points count and a
 * display level, all held by the parent. Several setters here feed parent setters with different
 * names: setHasSeparator writes showBalance, setLabel writes labelText, and each 2-suffixed setter
 * writes its unsuffixed counterpart. equals and hashCode read the five values back through the
 * parent's getters, so any logic inside those getters also affects diffing. addTo registers the
 * row and turns on debug validation, which the pre-bind and post-bind hooks enforce.
 */
package app.loyalty2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.module.loyalty.transaction.epoxymodel.DisplayLevel;

/**
 * Epoxy model for a points detail row. Every setter calls onMutation() first, then writes through the
 * parent's setter. Five fields make up equality and the hash.
 */
public class TransactionDetailRowModelBuilder extends LoyaltyPointsModel
 implements GeneratedModel<LoyaltyPointsModel.PointsHolder> {

  public TransactionDetailRowModelBuilder() {
    super();
  }

  @Override
  protected LoyaltyPointsModel.PointsHolder createNewHolder(ViewParent parent) {
    // A new holder is made per call, and parent is not used.
    return new LoyaltyPointsModel.PointsHolder();
  }

  public TransactionDetailRowModelBuilder setDisplayLevel2(DisplayLevel displayLevel) {
    onMutation();
    // Null is allowed; equals then needs the other row's level to be null too, and hashCode counts
    // it as 0.
    super.setDisplayLevel(displayLevel);
    return this;
  }

  @Override
  public void handlePostBind(LoyaltyPointsModel.PointsHolder holder, int position) {
    // Raises an error if any of the five values changed while the row was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransactionDetailRowModelBuilder)) return false;
    if (!super.equals(o)) return false;
    TransactionDetailRowModelBuilder that = (TransactionDetailRowModelBuilder) o;
    // The boolean and int values use a plain != check, while the three object values use
    // null-aware equals.
    if (getShowBalance() != that.getShowBalance()) return false;
    if ((getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl())
            : that.getImageUrl() != null)) return false;
    if ((getLabelText() != null ? !getLabelText().equals(that.getLabelText())
            : that.getLabelText() != null)) return false;
    // Points must match exactly, so any change in the count makes the rows differ and forces a
    // rebind.
    if (getPoints() != that.getPoints()) return false;
    if ((getDisplayLevel() != null ? !getDisplayLevel().equals(that.getDisplayLevel())
            : that.getDisplayLevel() != null)) return false;
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LoyaltyPointsModel.PointsHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public TransactionDetailRowModelBuilder setHasSeparator(boolean hasSeparator) {
    onMutation();
    // The argument ends up as the parent's showBalance, so getShowBalance() returns it in equals,
    // hashCode and toString.
    super.setShowBalance(hasSeparator);
    return this;
  }

  @Override
  public TransactionDetailRowModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: a super hash of 2 with showBalance true gives 28629151 * 2 + 1 = 57258303
    // before the next terms are multiplied in by 31.
    result = 28629151 * result + (getShowBalance() ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getLabelText() != null ? getLabelText().hashCode() : 0);
    // Points are added as-is, so a negative count lowers the hash; int overflow wraps and does not
    // throw.
    result = 31 * result + getPoints();
    result = 31 * result + (getDisplayLevel() != null ? getDisplayLevel().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Registers the row first, then adds debug validation for the bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public TransactionDetailRowModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  public TransactionDetailRowModelBuilder setImageUrl2(String imageUrl) {
    onMutation();
    // Passing null is allowed; equals and hashCode handle a null image URL.
    super.setImageUrl(imageUrl);
    return this;
  }

  public TransactionDetailRowModelBuilder setLabel(String labelText) {
    onMutation();
    // Stored as the parent's labelText, which getLabelText() returns for comparison.
    super.setLabelText(labelText);
    return this;
  }

  public TransactionDetailRowModelBuilder setPoints2(int points) {
    onMutation();
    // Any int is accepted, including zero and negative values; it goes straight to the parent.
    super.setPoints(points);
    return this;
  }

  @Override
  public void unbind(LoyaltyPointsModel.PointsHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    // Names here follow the setters, not the parent's getters, so hasSeparator shows
    // getShowBalance().
    return "LoyaltyTransactionPointsItemEpoxyModel_{"
        + "hasSeparator="
        + getShowBalance()
        + ", imageUrl="
        + getImageUrl()
        + ", label="
        + getLabelText()
        + ", points="
        + getPoints()
        + ", displayLevel="
        + getDisplayLevel()
        + "}"
        + super.toString();
  }
}
