/*
 * Gives ActionRowModel the chainable setters and state checks that Epoxy expects of a row model.
 * Each setter calls onMutation() before it stores its value. The label, icon, click listener and
 * selection state all feed both equals and hashCode, and Epoxy uses these to decide whether a row
 * must rebind. The pre-bind and post-bind hooks then check that none of those values changed after
 * the model was added.
 */
package app.storeinfo;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model of ActionRowModel, written as Epoxy's processor writes it: each setter calls onMutation()
 * first, and the attributes make up equality and the hash.
 */
public class ActionRowModel_ extends ActionRowModel implements GeneratedModel<ActionRowModel.ActionRowHolder> {

  @Override
  protected ActionRowModel.ActionRowHolder createNewHolder(ViewParent parent) {
    return new ActionRowModel.ActionRowHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ActionRowModel.ActionRowHolder holder, int position) {
    // Epoxy compares the current hash with the one it saved when the model was added, and throws
    // with this message if they differ. So a setter called after addTo fails here, before the view
    // is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ActionRowModel.ActionRowHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation() runs first so that Epoxy can reject a change to a model that is already in a
   * controller.
   */
  public ActionRowModel_ labelRes(int labelRes) {
    onMutation();
    super.setLabelRes(labelRes);
    return this;
  }

  public ActionRowModel_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public ActionRowModel_ onClickListener(Function1<? super View, Unit> onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public ActionRowModel_ isSelected(Boolean isSelected) {
    onMutation();
    super.setSelected(isSelected);
    return this;
  }

  /**
   * Overridden only to return the subclass type, so id(...) can sit anywhere in a setter chain.
   */
  @Override
  public ActionRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionRowModel_ id(Number... ids) {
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
    if (!(o instanceof ActionRowModel_)) return false;
    if (!super.equals(o)) return false;
    ActionRowModel_ that = (ActionRowModel_) o;
    if (getLabelRes() != that.getLabelRes()) return false;
    if (getIconRes() != that.getIconRes()) return false;
    // Listeners compare with equals. A lambda that doesn't override it matches only itself, so
    // passing a new lambda on each build makes the row differ and rebind.
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) return false;
    // isSelected is a nullable Boolean, so null matches only null.
    if ((isSelected() != null ? !isSelected().equals(that.isSelected()) : that.isSelected() != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Every attribute read here must also be compared in equals, and the reverse, or Epoxy can
    // miss a change or see one that isn't there.
    result = 28629151 * result + getLabelRes();
    result = 31 * result + getIconRes();
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (isSelected() != null ? isSelected().hashCode() : 0);
    return result;
  }
}
