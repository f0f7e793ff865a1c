/*
 * Gives TransferUserForm the chainable setters and Epoxy state checks for the name and phone
 * fields. Each setter calls onMutation() and then hands its value to the form's own setter. equals
 * and hashCode use the three text values and only whether each watcher is set. The phone regex and
 * error message take part in neither, so a change to either alone causes no rebind.
 */
package app.transfer;

import android.text.TextWatcher;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import kotlin.text.Regex;
import validation.ViewBindingHolder;

/**
 * Epoxy model of {@link TransferUserForm}: the name and phone fields of the user who asks for a
 * transfer to an active pharmacy link. Setters call onMutation and return this for chaining.
 */
public class TransferActiveLinkModel_ extends TransferUserForm
    implements GeneratedModel<ViewBindingHolder> {

  /**
   * onMutation() comes first so that Epoxy can reject a change once the model has been added.
   */
  public TransferActiveLinkModel_ firstName(String firstName) {
    onMutation();
    setFirstName(firstName);
    return this;
  }

  public TransferActiveLinkModel_ lastName(String lastName) {
    onMutation();
    setLastName(lastName);
    return this;
  }

  public TransferActiveLinkModel_ phoneNumber(String phoneNumber) {
    onMutation();
    setPhoneNumber(phoneNumber);
    return this;
  }

  /**
   * A new watcher object replaces the old one in the form, but equality only sees whether one is
   * set.
   */
  public TransferActiveLinkModel_ firstNameWatcher(TextWatcher watcher) {
    onMutation();
    setFirstNameWatcher(watcher);
    return this;
  }

  public TransferActiveLinkModel_ lastNameWatcher(TextWatcher watcher) {
    onMutation();
    setLastNameWatcher(watcher);
    return this;
  }

  public TransferActiveLinkModel_ phoneNumberWatcher(TextWatcher watcher) {
    onMutation();
    setPhoneNumberWatcher(watcher);
    return this;
  }

  /**
   * The regex and message go to the base form, but equals and hashCode never read them. So
   * changing only these neither rebinds the row nor trips the bind-time checks.
   */
  public TransferActiveLinkModel_ phoneNumberRegex(Regex regex) {
    onMutation();
    setPhoneNumberFilter(regex);
    return this;
  }

  public TransferActiveLinkModel_ phoneFormatError(String message) {
    onMutation();
    setPhoneNumberErrorMessage(message);
    return this;
  }

  /**
   * Returns this type so that the call can sit within a setter chain.
   */
  @Override
  public TransferActiveLinkModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Throws if the hash changed since addTo, for example when a name or a watcher was set after
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /** Watchers count only as set or not set, so a new watcher instance does not rebind. */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransferActiveLinkModel_)) return false;
    if (!super.equals(o)) return false;
    TransferActiveLinkModel_ that = (TransferActiveLinkModel_) o;
    // Objects.equals treats two nulls as equal, so unset names or phone numbers match each other.
    return Objects.equals(getFirstName(), that.getFirstName())
        && Objects.equals(getLastName(), that.getLastName())
        && Objects.equals(getPhoneNumber(), that.getPhoneNumber())
        && (getFirstNameWatcher() == null) == (that.getFirstNameWatcher() == null)
        && (getLastNameWatcher() == null) == (that.getLastNameWatcher() == null)
        && (getPhoneNumberWatcher() == null) == (that.getPhoneNumberWatcher() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Objects.hash is null-safe across the three strings, in this fixed order.
    result = 31 * result + Objects.hash(getFirstName(), getLastName(), getPhoneNumber());
    // Each watcher adds 1 when set and 0 when not, matching equals. For example, a model with only
    // the phone watcher set folds in 0, 0 and then 1.
    result = 31 * result + (getFirstNameWatcher() != null ? 1 : 0);
    result = 31 * result + (getLastNameWatcher() != null ? 1 : 0);
    result = 31 * result + (getPhoneNumberWatcher() != null ? 1 : 0);
    return result;
  }
}
