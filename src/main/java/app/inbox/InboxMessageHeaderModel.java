/*
 * Epoxy model that carries one inbox message for a message header row. It mirrors the content
 * model. The setters are chainable and record a mutation first. The pre-bind and post-bind hooks
 * fail if the model changed after it was added to a controller, and equality and hashing cover the
 * parent's state plus the message.
 */
package app.inbox;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.communication.InboxMessage;
import validation.ViewBindingHolder;

public class InboxMessageHeaderModel extends MessageHeaderItem implements GeneratedModel<ViewBindingHolder> {


  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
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
  public InboxMessageHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InboxMessageHeaderModel id(Number... id) {
    super.id(id);
    return this;
  }

  public InboxMessageHeaderModel setMessage(InboxMessage message) {
    // The mutation check has to run before the assignment, or a change made after adding would go
    // undetected.
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof InboxMessageHeaderModel)) { return false; }
    // The parent comparison runs first, so models that differ in id or other inherited state are
    // unequal even when their messages match.
    if (!super.equals(o)) {return false;}
    InboxMessageHeaderModel that = (InboxMessageHeaderModel) o;

    if (message != null ? !message.equals(that.message) : that.message != null) { return false; }

    return true;
  }

  @Override
  public int hashCode() {
    // Same scheme as equals: parent hash times 28629151, plus the message hash or 0 for null.
    int result = super.hashCode() * 28629151;
    result = result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "InboxMessageHeaderEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }
}
