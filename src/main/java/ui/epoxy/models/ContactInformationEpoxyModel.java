/*
 * Epoxy list model for a phone-contact entry: on top of PhoneContactModel it carries a header, a
 * hint, a PhoneNumberFormattingTextWatcher, a phone number, a Kotlin Regex and an error message,
 * and binds through a ViewBindingHolder. Chained setters call onMutation before each write so
 * Epoxy can refuse edits after the model is added to a controller, and addTo records the hash code
 * that the bind hooks later recheck. Every value set here takes part in equals and hashCode, so a
 * change to any one makes the model differ and be rebound.
 */
package ui.epoxy.models;

import com.airbnb.epoxy.GeneratedModel;
import android.telephony.PhoneNumberFormattingTextWatcher;
import kotlin.text.Regex;
import validation.ViewBindingHolder;

public class ContactInformationEpoxyModel extends PhoneContactModel implements GeneratedModel<ViewBindingHolder>  {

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
    if (!(o instanceof ContactInformationEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ContactInformationEpoxyModel that = (ContactInformationEpoxyModel) o;

    if (getHeaderName() != null ? !getHeaderName().equals(that.getHeaderName()) : that.getHeaderName() != null) {
      return false;
    }
    if (getHintText() != null ? !getHintText().equals(that.getHintText()) : that.getHintText() != null) {
      return false;
    }
    // The watcher is compared with equals, so unless its class overrides it, handing in a new
    // watcher instance on each build makes the model unequal and forces a rebind.
    if (getTextWatcher() != null ? !getTextWatcher().equals(that.getTextWatcher()) : that.getTextWatcher() != null) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (getPhoneRegex() != null ? !getPhoneRegex().equals(that.getPhoneRegex()) : that.getPhoneRegex() != null) {
      return false;
    }
    // The error message is read as a field directly rather than through a getter, and a null
    // message equals only another null.
    if(phoneNumberErrorMessage != null ? !phoneNumberErrorMessage.equals(that.phoneNumberErrorMessage) : that.phoneNumberErrorMessage != null) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // Example with super.hashCode() of 0 and every value null except a header of "A" (hash 65):
    // the first step gives 65, then five more steps of * 31 + 0 give 65 * 28629151 = 1860894815.
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power
    result = 28629151 * result + (getHeaderName() != null ? getHeaderName().hashCode() : 0);
    result = 31 * result + (getHintText() != null ? getHintText().hashCode() : 0);
    result = 31 * result + (getTextWatcher() != null ? getTextWatcher().hashCode() : 0);
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getPhoneRegex() != null ? getPhoneRegex().hashCode() : 0);
    result = 31 * result + (phoneNumberErrorMessage != null ? phoneNumberErrorMessage.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController transitioner) {
    super.addTo(transitioner);
    addWithDebugValidation(transitioner);
  }

  @Override
  public String toString() {
    return "ContactInformationEpoxyModel_{"
         + "header=" + getHeaderName()
         + ", hint=" + getHintText()
         + ", textWatcher=" + getTextWatcher()
         + ", phoneNumber=" + getPhoneNumber()
         + ", regexPhoneNumber=" + getPhoneRegex()
         + ", phoneNumberErrorMessage=" + phoneNumberErrorMessage
         + "}" + super.toString();
  }

  /**
   * setTextWatcher2 and setPhoneNumber2 forward to the inherited setTextWatcher and setPhoneNumber
   * after onMutation, so their changes pass the same check as the other setters.
   */
  public ContactInformationEpoxyModel setTextWatcher2(PhoneNumberFormattingTextWatcher textWatcher) {
    onMutation();
    super.setTextWatcher(textWatcher);
    return this;
  }

  public ContactInformationEpoxyModel setHeader(String header) {
    onMutation();
    super.setHeaderName(header);
    return this;
  }

  public ContactInformationEpoxyModel setHint(String hint) {
    onMutation();
    super.setHintText(hint);
    return this;
  }

  public ContactInformationEpoxyModel setPhoneNumber2(String phoneNumber) {
    onMutation();
    super.setPhoneNumber(phoneNumber);
    return this;
  }

  /**
   * Unlike the other setters, this writes the phoneNumberErrorMessage field directly instead of
   * going through a superclass setter.
   */
  public ContactInformationEpoxyModel setPhoneNumberErrorMessage(String phoneNumberErrorMessage) {
    onMutation();
    this.phoneNumberErrorMessage = phoneNumberErrorMessage;
    return this;
  }

  public ContactInformationEpoxyModel setRegexPhoneNumber(Regex regexPhoneNumber) {
    onMutation();
    super.setPhoneRegex(regexPhoneNumber);
    return this;
  }

  @Override
  public ContactInformationEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactInformationEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

}
