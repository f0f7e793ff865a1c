/*
 * Epoxy list model that adds a hint resource id and a value string to DetailTextModel and binds
 * through a ViewBindingHolder. Each chained setter calls onMutation before writing, which lets
 * Epoxy reject changes once the model has been added to a controller. addTo adds the model and
 * then records its hash code for debug checks, and the pre- and post-bind hooks compare the
 * current hash code with that record, so equals and hashCode must include every bound field.
 */
package ui.epoxy.models;

import com.airbnb.epoxy.GeneratedModel;
import validation.ViewBindingHolder;

public class BasicDetailEpoxyModel extends DetailTextModel implements GeneratedModel<ViewBindingHolder>  {

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);

  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicDetailEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    BasicDetailEpoxyModel that = (BasicDetailEpoxyModel) o;
    if (getHintResId() != that.getHintResId()) {
      return false;
    }
    if(getValueText() != null ? !getValueText().equals(that.getValueText()) : that.getValueText() != null) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // Example: if super.hashCode() is 1, the hint is 5 and the value is null, the first step gives
    // 28629151 + 5 = 28629156, then 28629156 * 31 + 0 = 887503836; larger inputs simply wrap on
    // int overflow.
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power
    result = 28629151 * result + (getHintResId());
    result = 31 * result + (getValueText() != null ? getValueText().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController transitioner) {
    super.addTo(transitioner);
    addWithDebugValidation(transitioner);
  }

  @Override
  public String toString() {
    return "BasicDetailEpoxyModel_{"
         + "hint=" + getHintResId()
         + ", value=" + getValueText()
         + "}" + super.toString();
  }

  public BasicDetailEpoxyModel setHint(int hint) {
    onMutation();
    super.setHintResId(hint);
    return this;
  }

  public BasicDetailEpoxyModel setValue(String value) {
    onMutation();
    super.setValueText(value);
    return this;
  }

  @Override
  public BasicDetailEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BasicDetailEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

}
