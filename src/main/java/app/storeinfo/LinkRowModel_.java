/*
 * Adds chainable setters and Epoxy's state checks to LinkRowModel, a row of a text value and a
 * click action. Each setter calls onMutation() before it stores its value. equals and hashCode
 * read back the same two attributes, so Epoxy rebinds the row when either of them changes. The
 * bind hooks throw if either changes between addTo and the end of bind.
 */
package app.storeinfo;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model of LinkRowModel, written as Epoxy's processor writes it: each setter calls onMutation()
 * first, and the attributes make up equality and the hash.
 */
public class LinkRowModel_ extends LinkRowModel implements GeneratedModel<LinkRowModel.LinkRowHolder> {

  @Override
  protected LinkRowModel.LinkRowHolder createNewHolder(ViewParent parent) {
    return new LinkRowModel.LinkRowHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LinkRowModel.LinkRowHolder holder, int position) {
    // Fails when the hash has moved since addTo, that is, when a setter ran on a model already
    // handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LinkRowModel.LinkRowHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public LinkRowModel_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  /**
   * The public name is onClick, but it stores through setOnClickListener, which is the attribute
   * that equals and hashCode read.
   */
  public LinkRowModel_ onClick(Function1<? super View, Unit> onClick) {
    onMutation();
    super.setOnClickListener(onClick);
    return this;
  }

  @Override
  public LinkRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinkRowModel_ id(Number... ids) {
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
    if (!(o instanceof LinkRowModel_)) return false;
    if (!super.equals(o)) return false;
    LinkRowModel_ that = (LinkRowModel_) o;
    if ((value != null ? !value.equals(that.value) : that.value != null)) return false;
    // Compared with equals, so a new lambda instance that doesn't override it counts as a change
    // and rebinds the row.
    if ((getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null value adds 0. The listener is folded in the same way on the next line, so unset
    // attributes never throw.
    result = 28629151 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
    return result;
  }
}
