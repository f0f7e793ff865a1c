/*
 * Gives PharmacyTransferForm chainable setters and Epoxy state checks for the pharmacy name and
 * phone fields. Each setter calls onMutation() and then passes its value to a base setter,
 * sometimes under a different name. equals and hashCode use the two texts and whether each watcher
 * is set. The phone regex and error message are part of neither.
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
 * Epoxy model of {@link PharmacyTransferForm}: the name and phone of the pharmacy that the
 * prescriptions come from. Setters call onMutation and return this for chaining.
 */
public class TransferTextModel_ extends PharmacyTransferForm
    implements GeneratedModel<ViewBindingHolder> {

  public TransferTextModel_ pharmacyName(String pharmacyName) {
    onMutation();
    setPharmacyName(pharmacyName);
    return this;
  }

  /**
   * The public name is pharmacyPhoneNumber, but it stores through the form's setPhoneNumber, which
   * equals reads as getPhoneNumber.
   */
  public TransferTextModel_ pharmacyPhoneNumber(String phoneNumber) {
    onMutation();
    setPhoneNumber(phoneNumber);
    return this;
  }

  /**
   * Stored through setNameWatcher, so equality only sees whether getNameWatcher returns null.
   */
  public TransferTextModel_ pharmacyNameWatcher(TextWatcher watcher) {
    onMutation();
    setNameWatcher(watcher);
    return this;
  }

  public TransferTextModel_ pharmacyPhoneNumberWatcher(TextWatcher watcher) {
    onMutation();
    setPhoneWatcher(watcher);
    return this;
  }

  /**
   * Neither the filter nor the message below is compared or hashed, so changing only them does not
   * rebind the row.
   */
  public TransferTextModel_ phoneNumberRegex(Regex regex) {
    onMutation();
    setPhoneNumberFilter(regex);
    return this;
  }

  public TransferTextModel_ phoneFormatError(String message) {
    onMutation();
    setPhoneNumberErrorMessage(message);
    return this;
  }

  @Override
  public TransferTextModel_ id(Number... ids) {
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
    // Throws if the name, phone or a watcher's presence changed after the model was added.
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
    if (!(o instanceof TransferTextModel_)) return false;
    if (!super.equals(o)) return false;
    TransferTextModel_ that = (TransferTextModel_) o;
    // Two null names or numbers count as equal.
    return Objects.equals(getPharmacyName(), that.getPharmacyName())
        && Objects.equals(getPhoneNumber(), that.getPhoneNumber())
        && (getNameWatcher() == null) == (that.getNameWatcher() == null)
        && (getPhoneWatcher() == null) == (that.getPhoneWatcher() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hash(getPharmacyName(), getPhoneNumber());
    // Each watcher contributes 1 if set and 0 if not, which keeps the hash in step with equals.
    result = 31 * result + (getNameWatcher() != null ? 1 : 0);
    result = 31 * result + (getPhoneWatcher() != null ? 1 : 0);
    return result;
  }
}
