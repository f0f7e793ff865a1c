/*
 * Adds chainable setters and Epoxy's state checks to InfoRowModel, a row made of a label resource,
 * a text value and a link mask. Each setter calls onMutation() before it stores its value. equals
 * and hashCode cover all three attributes, so Epoxy rebinds the row when any of them changes. The
 * bind hooks throw if one of them changes after the model was added.
 */
package app.storeinfo;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of InfoRowModel, written as Epoxy's processor writes it: each setter calls onMutation()
 * first, and the attributes make up equality and the hash.
 */
public class InfoRowModel_ extends InfoRowModel implements GeneratedModel<InfoRowModel.InfoRowHolder> {

  @Override
  protected InfoRowModel.InfoRowHolder createNewHolder(ViewParent parent) {
    return new InfoRowModel.InfoRowHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, InfoRowModel.InfoRowHolder holder, int position) {
    // Throws if the hash differs from the one recorded at add time, which means a setter ran
    // between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(InfoRowModel.InfoRowHolder holder, int position) {
    // Catches a setter called from inside the bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public InfoRowModel_ labelRes(int labelRes) {
    onMutation();
    super.setLabelRes(labelRes);
    return this;
  }

  /**
   * Like every setter here, this is rejected by onMutation() once the model has been added to a
   * controller.
   */
  public InfoRowModel_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public InfoRowModel_ linkMask(int linkMask) {
    onMutation();
    super.setLinkMask(linkMask);
    return this;
  }

  @Override
  public InfoRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InfoRowModel_ id(Number... ids) {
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
    if (!(o instanceof InfoRowModel_)) return false;
    if (!super.equals(o)) return false;
    InfoRowModel_ that = (InfoRowModel_) o;
    if (getLabelRes() != that.getLabelRes()) return false;
    // value may be null. Two nulls count as equal, but a null and a non-null do not.
    if ((value != null ? !value.equals(that.value) : that.value != null)) return false;
    if (getLinkMask() != that.getLinkMask()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 28629151 * result + getLabelRes();
    // A null value adds 0, so hashCode never throws on an unset value.
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + getLinkMask();
    return result;
  }
}
