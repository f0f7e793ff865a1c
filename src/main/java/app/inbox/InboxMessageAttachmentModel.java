/*
 * Epoxy model for one inbox message attachment. The chainable id and attachment setters return
 * this model. The pre-bind and post-bind hooks check that the model has not changed since it was
 * added to a controller. Equality, hash and toString combine the parent's state with the
 * attachment, so two instances holding equal attachments compare equal.
 */
package app.inbox;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.communication.InboxMessageAttachment;
import validation.ViewBindingHolder;

public class InboxMessageAttachmentModel extends AttachmentItem implements GeneratedModel<ViewBindingHolder> {


  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  public InboxMessageAttachmentModel setAttachment(InboxMessageAttachment attachment) {
    // onMutation runs before the field is written, so Epoxy can reject a change to a model that is
    // already added to a controller.
    onMutation();
    this.attachment = attachment;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof InboxMessageAttachmentModel)) { return false; }
    // Parent state must match as well as the attachment; a null attachment equals only another
    // null attachment.
    if (!super.equals(o)) {return false;}
    InboxMessageAttachmentModel that = (InboxMessageAttachmentModel) o;

    if (attachment != null ? !attachment.equals(that.attachment) : that.attachment != null) { return false; }

    return true;
  }

  @Override
  public void handlePostBind(ViewBindingHolder view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InboxMessageAttachmentModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int hashCode() {
    // Multiplying the parent hash before adding the attachment hash wraps on int overflow. With a
    // parent hash of 1 and a null attachment, the result is 28629151.
    int result = super.hashCode() * 28629151;
    result = result + (attachment != null ? attachment.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent add, so the bind-time checks have a baseline taken at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public InboxMessageAttachmentModel id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "InboxMessageAttachmentEpoxyModel_{"
        + "attachment=" + attachment
        + "}"
        + super.toString();
  }
}
