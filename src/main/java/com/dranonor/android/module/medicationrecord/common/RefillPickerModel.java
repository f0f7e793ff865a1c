/*
 * Epoxy model for a fulfilment section that holds a selected date, a time period, a store, a
 * postal code, an address, a city, a province, header text, a postal-code error message and regex,
 * plus several callbacks. Each fluent setter calls onMutation and then stores its value, mostly
 * through DeliveryDispatchSection setters, though store and postCodeErrorMessage are written as
 * fields directly, and returns this for chaining. equals and hashCode cover every value and
 * listener, comparing listeners by value except the record listener, which counts only by whether
 * it is set. addTo registers the model for debug validation, and the bind hooks use that record to
 * detect mutation after the model was added.
 */
package com.dranonor.android.module.medicationrecord.common;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.CanadianProvinces;
import com.dranonor.android.network.model.medicationrecord.FulfillmentMethod;
import com.dranonor.android.network.model.store.Period;
import com.dranonor.android.network.model.store.Store;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;

import validation.ViewBindingHolder;

public class RefillPickerModel extends DeliveryDispatchSection
    implements GeneratedModel<ViewBindingHolder> {
  /**
   * Assigns the inherited store field directly after onMutation; equals, hashCode and toString all
   * include it.
   */
  public RefillPickerModel store(Store store) {
    this.onMutation();
    this.store = store;
    return this;
  }

  /**
   * Despite its name, this method stores the Store-and-Period callback as the window listener, not
   * as the period listener that equals also compares.
   */
  public RefillPickerModel periodListener(
      Function2<? super Store, ? super Period, Unit> onStorePeriodSelected) {
    this.onMutation();
    super.setWindowListener(onStorePeriodSelected);
    return this;
  }

  /**
   * The argument is stored as the postal code, which is printed as zipPostalCode in toString.
   */
  public RefillPickerModel postalCode(String header) {
    this.onMutation();
    super.setPostalCode(header);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RefillPickerModel)) return false;
    // The superclass's equality must hold before any field of this class is compared.
    if (!super.equals(o)) return false;
    RefillPickerModel that = (RefillPickerModel) o;
    if (getSelectedDate() != null
        ? !getSelectedDate().equals(that.getSelectedDate())
        : that.getSelectedDate() != null) return false;
    if (getPeriod() != null ? !getPeriod().equals(that.getPeriod()) : that.getPeriod() != null)
        return false;
    if (store != null ? !store.equals(that.store) : that.store != null) return false;
    if (getPostalCode() != null
        ? !getPostalCode().equals(that.getPostalCode())
        : that.getPostalCode() != null) return false;
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null)
        return false;
    if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null)
        return false;
    if (getProvince() != null
        ? !getProvince().equals(that.getProvince())
        : that.getProvince() != null) return false;
    if (getHeaderText() != null
        ? !getHeaderText().equals(that.getHeaderText())
        : that.getHeaderText() != null) return false;
    // The error message is read as a field rather than through a getter, matching how postalLabel
    // writes it.
    if (postCodeErrorMessage != null
        ? !postCodeErrorMessage.equals(that.postCodeErrorMessage)
        : that.postCodeErrorMessage != null) return false;
    if (getPostalCodeRegex() != null
        ? !getPostalCodeRegex().equals(that.getPostalCodeRegex())
        : that.getPostalCodeRegex() != null) return false;
    if (getDateTimeListener() != null
        ? !getDateTimeListener().equals(that.getDateTimeListener())
        : that.getDateTimeListener() != null) return false;
    if (getDeliveryDateListener() != null
        ? !getDeliveryDateListener().equals(that.getDeliveryDateListener())
        : that.getDeliveryDateListener() != null) return false;
    if (getProvinceListener() != null
        ? !getProvinceListener().equals(that.getProvinceListener())
        : that.getProvinceListener() != null) return false;
    // The province-changed, delivery-date-changed, date-changed and period listeners have no
    // setter in this class, so their values come from the base class.
    if (getProvinceChangedListener() != null
        ? !getProvinceChangedListener().equals(that.getProvinceChangedListener())
        : that.getProvinceChangedListener() != null) return false;
    if (getPeriodListener() != null
        ? !getPeriodListener().equals(that.getPeriodListener())
        : that.getPeriodListener() != null) return false;
    if (getDeliveryDateChangedListener() != null
        ? !getDeliveryDateChangedListener().equals(that.getDeliveryDateChangedListener())
        : that.getDeliveryDateChangedListener() != null) return false;
    if (getDateChangedListener() != null
        ? !getDateChangedListener().equals(that.getDateChangedListener())
        : that.getDateChangedListener() != null) return false;
    if (getWindowListener() != null
        ? !getWindowListener().equals(that.getWindowListener())
        : that.getWindowListener() != null) return false;
    // The record listener is compared only by presence, so swapping one non-null listener for
    // another leaves the models equal.
    return !(getRecordListener() == null)
        == !(that.getRecordListener() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
    result = 31 * result + (getPeriod() != null ? getPeriod().hashCode() : 0);
    result = 31 * result + (store != null ? store.hashCode() : 0);
    result = 31 * result + (getPostalCode() != null ? getPostalCode().hashCode() : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    result = 31 * result + (getProvince() != null ? getProvince().hashCode() : 0);
    result = 31 * result + (getHeaderText() != null ? getHeaderText().hashCode() : 0);
    result = 31 * result + (postCodeErrorMessage != null ? postCodeErrorMessage.hashCode() : 0);
    result = 31 * result + (getPostalCodeRegex() != null ? getPostalCodeRegex().hashCode() : 0);
    result = 31 * result + (getDateTimeListener() != null ? getDateTimeListener().hashCode() : 0);
    result =
        31 * result
            + (getDeliveryDateListener() != null ? getDeliveryDateListener().hashCode() : 0);
    result = 31 * result + (getProvinceListener() != null ? getProvinceListener().hashCode() : 0);
    result =
        31 * result
            + (getProvinceChangedListener() != null ? getProvinceChangedListener().hashCode() : 0);
    result = 31 * result + (getPeriodListener() != null ? getPeriodListener().hashCode() : 0);
    result =
        31 * result
            + (getDeliveryDateChangedListener() != null
                ? getDeliveryDateChangedListener().hashCode()
                : 0);
    result =
        31 * result + (getDateChangedListener() != null ? getDateChangedListener().hashCode() : 0);
    result = 31 * result + (getWindowListener() != null ? getWindowListener().hashCode() : 0);
    // Matches equals by folding in only 1 or 0 for the record listener's presence.
    result = 31 * result + (getRecordListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state on adding, for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  /**
   * Whatever is passed here is stored as the address through the base setter after onMutation.
   */
  public RefillPickerModel address(String zipPostalCode) {
    this.onMutation();
    super.setAddress(zipPostalCode);
    return this;
  }

  public RefillPickerModel province(CanadianProvinces canadianProvinces) {
    this.onMutation();
    super.setProvince(canadianProvinces);
    return this;
  }

  /**
   * The argument becomes the city, which equals, hashCode and toString all include.
   */
  public RefillPickerModel city(String address2) {
    this.onMutation();
    super.setCity(address2);
    return this;
  }

  /**
   * Sets the base class's selected date, the first field compared in equals and hashed in
   * hashCode.
   */
  public RefillPickerModel setDate(Date date) {
    this.onMutation();
    super.setSelectedDate(date);
    return this;
  }

  /**
   * Stores this callback as the delivery-date listener; pickerListener takes a callback of the
   * same type but stores it as the date-time listener, so passing one in place of the other
   * type-checks yet wires a different slot.
   */
  public RefillPickerModel deliveryDateListener(
      Function3<? super Store, ? super Date, ? super DatePickerMode, Unit> onDateChanged) {
    this.onMutation();
    super.setDeliveryDateListener(onDateChanged);
    return this;
  }

  /**
   * Stored as the record listener; because only its presence is compared, replacing a non-null
   * listener does not mark the model as changed.
   */
  public RefillPickerModel dispatchMethodListener(
      Function1<? super FulfillmentMethod, Unit> onPickerSelected) {
    this.onMutation();
    super.setRecordListener(onPickerSelected);
    return this;
  }

  /**
   * Both hooks check against the state recorded by addTo and report the given message together
   * with the position.
   */
  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The argument becomes the header text, which is printed as header in toString.
   */
  public RefillPickerModel label(String city2) {
    this.onMutation();
    super.setHeaderText(city2);
    return this;
  }

  @Override
  public RefillPickerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    // Lists every value field and then the superclass's string, but no listeners.
    return "PrescriptionSelectServiceEpoxyModel_{"
        + "date="
        + getSelectedDate()
        + ", period="
        + getPeriod()
        + ", store="
        + store
        + ", zipPostalCode="
        + getPostalCode()
        + ", address="
        + getAddress()
        + ", city="
        + getCity()
        + ", canadianProvinces="
        + getProvince()
        + ", header="
        + getHeaderText()
        + ", postCodeErrorMessage="
        + postCodeErrorMessage
        + ", regexPostCodeRegex="
        + getPostalCodeRegex()
        + "}"
        + super.toString();
  }

  @Override
  public RefillPickerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Sets the selected period through the base setter; this is not the period listener.
   */
  public RefillPickerModel period(Period period2) {
    this.onMutation();
    super.setPeriod(period2);
    return this;
  }

  /**
   * The date-time listener slot, separate from the delivery-date listener set by
   * deliveryDateListener.
   */
  public RefillPickerModel pickerListener(
      Function3<? super Store, ? super Date, ? super DatePickerMode, Unit> onDateTimeChanged) {
    this.onMutation();
    super.setDateTimeListener(onDateTimeChanged);
    return this;
  }

  /**
   * Writes the postCodeErrorMessage field directly after onMutation; equals and hashCode both read
   * that field.
   */
  public RefillPickerModel postalLabel(String postCodeErrorMessage) {
    this.onMutation();
    this.postCodeErrorMessage = postCodeErrorMessage;
    return this;
  }

  /**
   * The regex is kept through the base setter and included in equals, hashCode and toString.
   */
  public RefillPickerModel postalRegex(Regex regexPostCodeRegex) {
    this.onMutation();
    super.setPostalCodeRegex(regexPostCodeRegex);
    return this;
  }

  /**
   * The CanadianProvinces callback is stored as the province listener, which is separate from the
   * province-changed listener that equals also compares.
   */
  public RefillPickerModel provinceListener(
      Function1<? super CanadianProvinces, Unit> onCanadianProvincesChanged) {
    this.onMutation();
    super.setProvinceListener(onCanadianProvincesChanged);
    return this;
  }
}
