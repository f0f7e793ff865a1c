/*
 * Backs a form section where the user picks between pick-up and delivery, and turns each choice
 * into a FulfillmentMethod handed to recordListener. The two radio buttons switch which sub-form
 * is visible: a pick-up date/time picker or a delivery address form. Clicks on date, time, window
 * and province fields pass the Store and current value, read back from view tags, to the outward
 * listeners. New values come back in through the public lambdas, which refresh the fields and
 * re-dispatch. The store property and the bindings must be set by bind time, and validate checks
 * the address fields only while delivery is chosen.
 */
package com.dranonor.android.module.medicationrecord.common

import android.content.Context
import android.view.View
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.bindTitle
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.network.model.medicationrecord.FulfillmentMethod
import com.dranonor.android.network.model.store.Period
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.utils.ui.DranonorRadioButton
import app.text.SimpleTextWatcher
import app.ui.binding.DateTimeInputBinding
import app.ui.binding.DeliveryFormBinding
import app.ui.binding.DeliveryOptionsBinding
import app.ui.binding.HeaderBinding
import validation.RegexTextValidator
import validation.RequiredTextValidator
import validation.ValidatorErrorHandler
import validation.Validator
import validation.ViewBindingStubModel
import java.util.Date

abstract class DeliveryDispatchSection :
    ViewBindingStubModel<DeliveryOptionsBinding>(ResourceIds.deliveryDispatchStubLayout), Validator {
    /**
     * Read by every format call in bindViews and in the value-changed lambdas while a view is
     * bound, so it must be assigned before the stub binds.
     */
    lateinit var store: Store
    var headerText: String? = null

    // True while the delivery option is selected; only then are the address fields validated.
    private var deliverySelected = false
    /**
     * Last pick-up record, rebuilt when a pick-up date arrives and when the pick-up radio button
     * is checked.
     */
    private var dispatchSelection: FulfillmentMethod.PickUp? = null
    /**
     * Gets a PickUp on date change or pick-up click, and a full Delivery on every delivery field,
     * province or period change.
     */
    var recordListener: ((FulfillmentMethod) -> Unit)? = null
    var windowListener: ((Store, Period) -> Unit)? = null
    /**
     * Assigned at the start of onBindStubViewBinding, before bindViews and the radio click
     * handlers read it.
     */
    private lateinit var deliveryDetailsBinding: DeliveryFormBinding
    private lateinit var datetimePickerBinding: DateTimeInputBinding
    var selectedDate: Date? = null
    var period: Period? = null
    /**
     * Initial values: they seed the fields on bind and are the last fallback in
     * updateDeliveryDispatchValues, but typing never writes back to them.
     */
    var postalCode: String? = null
    var address: String? = null
    var city: String? = null
    var province: CanadianProvinces? = null
    /**
     * Last Delivery passed to recordListener, used to fill in fields a single update doesn't
     * carry.
     */
    private var addressState: FulfillmentMethod.Delivery? = null
    /**
     * Kept so each rebind can detach the previous watcher instead of stacking another on the same
     * EditText.
     */
    private var addressWatcher: SimpleTextWatcher? = null
    private var cityWatcher: SimpleTextWatcher? = null
    private var postalCodeWatcher: SimpleTextWatcher? = null

    /**
     * When null, the postal code is only checked for presence; when set, postCodeErrorMessage must
     * be set too, because the regex validator reads it.
     */
    var postalCodeRegex: Regex? = null
    lateinit var postCodeErrorMessage: String

    /**
     * Validators are rebuilt on each validate call so they pick up the current property values and
     * whatever views are bound now, which may be null.
     */
    private fun cityValidator(): RequiredTextValidator =
        RequiredTextValidator(
            city,
            stubBinding?.cbDeliveryCell?.cbDeliveryEditCity,
            stubBinding?.cbDeliveryCell?.cbDeliveryCityParent,
        )

    private fun postalCodeValidator(): RequiredTextValidator =
        RequiredTextValidator(
            postalCode,
            stubBinding?.cbDeliveryCell?.cbDeliveryEditPostalCode,
            stubBinding?.cbDeliveryCell?.cbDeliveryPostalCodeParent,
        )

    /**
     * Returns null without a regex, and validate counts null as a pass.
     */
    private fun postalCodeRegexValidator(): RegexTextValidator? =
        postalCodeRegex?.let {
            RegexTextValidator(
                postalCode,
                stubBinding?.cbDeliveryCell?.cbDeliveryEditPostalCode,
                stubBinding?.cbDeliveryCell?.cbDeliveryPostalCodeParent,
                it,
                postCodeErrorMessage,
            )
        }

    /**
     * Validates the enum name, so a null province counts as empty.
     */
    private fun provinceValidator(): RequiredTextValidator =
        RequiredTextValidator(
            province?.name,
            stubBinding?.cbDeliveryCell?.cbDeliveryEditProvince,
            stubBinding?.cbDeliveryCell?.cbDeliveryProvinceParent
        )

    private fun addressValidator(): RequiredTextValidator =
        RequiredTextValidator(
            address,
            stubBinding?.cbDeliveryCell?.cbDeliveryEditAddress,
            stubBinding?.cbDeliveryCell?.cbDeliveryAddressParent,
        )

    val provinceChangedListener: (CanadianProvinces?) -> Unit
    val periodListener: (Period?) -> Unit
    val deliveryDateChangedListener: (Date?) -> Unit
    val dateChangedListener: (Date?) -> Unit

    init {
        // Only the view updates are skipped when no view is bound; selectedDate and the PickUp
        // dispatch still happen. The tags are rewritten so the next click opens the picker at the
        // new date.
        dateChangedListener = { newDate ->
            stubBinding?.root?.context?.let { ctx ->
                val dateEditText = stubBinding?.cbDatePicker?.cbDateEditText
                dateEditText.setTextOrHide(store.formatDate(ctx, newDate))
                dateEditText?.setTag(ViewIds.storeTag, store)
                dateEditText?.setTag(ViewIds.dateTag, newDate)
                val timeEditText = stubBinding?.cbDatePicker?.cbTimeEditText
                timeEditText.setTextOrHide(store.formatTime(ctx, newDate))
                timeEditText?.setTag(ViewIds.storeTag, store)
                timeEditText?.setTag(ViewIds.dateTag, newDate)
            }
            selectedDate = newDate
            dispatchSelection = FulfillmentMethod.PickUp(pickUpDate = newDate)
            dispatchSelection?.let { recordListener?.invoke(it) }
        }

        // Changes only the delivery date field and its tag, with no dispatch and no change to
        // period.
        deliveryDateChangedListener = { newDate ->
            stubBinding?.root?.context?.let { ctx ->
                val editText = stubBinding?.cbDeliveryCell?.cbDeliveryDateEditText
                editText.setTextOrHide(store.formatDate(ctx, newDate))
                editText?.setTag(ViewIds.storeTag, store)
                editText?.setTag(ViewIds.deliveryDateTag, newDate)
            }
        }
        // Shows the new window, then dispatches a Delivery carrying it as its period.
        periodListener = { newPeriod ->
            stubBinding?.root?.context?.let { ctx ->
                val editText = stubBinding?.cbDeliveryCell?.cbDeliveryWindowEditText
                editText.setTextOrHide(store.formatPeriod(ctx, newPeriod))
                editText?.setTag(ViewIds.storeTag, store)
                editText?.setTag(ViewIds.periodTag, newPeriod)
            }
            updateDeliveryDispatchValues(updatePeriod = newPeriod)
        }
        // The field shows the localized title, while the dispatched state keeps the enum value.
        provinceChangedListener = { newProvince ->
            stubBinding?.root?.context?.let { ctx ->
                stubBinding?.cbDeliveryCell?.cbDeliveryEditProvince?.setText(newProvince?.getTitle(ctx))
            }
            updateDeliveryDispatchValues(updateProvince = newProvince)
        }
    }

    override fun getDefaultLayout(): Int = ResourceIds.stubSectionLayout

    override fun HeaderBinding.onBindViewBinding() {
        cbHeaderName.text = headerText
    }

    /**
     * Order matters: the bindings are assigned before bindViews uses them, and the old watchers
     * are removed before bindDeliveryFields calls setText, so restoring the values does not fire
     * stale watchers.
     */
    override fun DeliveryOptionsBinding.onBindStubViewBinding() {
        val context = root.context
        deliveryDetailsBinding = cbDeliveryCell
        datetimePickerBinding = cbDatePicker
        bindViews(context)

        addressWatcher?.let { cbDeliveryCell.cbDeliveryEditAddress.removeTextChangedListener(it) }
        cityWatcher?.let { cbDeliveryCell.cbDeliveryEditCity.removeTextChangedListener(it) }
        postalCodeWatcher?.let { cbDeliveryCell.cbDeliveryEditPostalCode.removeTextChangedListener(it) }
        bindDeliveryFields()

        // Acts only if the click left the button checked. selectedDate may still be null, giving a
        // PickUp with no date.
        cbRadioBtnPickUp.setOnClickListener {
            if (it is DranonorRadioButton && it.isChecked) {
                deliverySelected = false
                val nextRecord = FulfillmentMethod.PickUp(pickUpDate = selectedDate)
                dispatchSelection = nextRecord
                dispatchSelection?.let { recordListener?.invoke(it) }
                datetimePickerBinding.root.visibility = View.VISIBLE
                deliveryDetailsBinding.root.visibility = View.GONE
            }
        }
        // Dispatches a Delivery made from the tracked or initial values, so the record switches
        // type even before anything is typed.
        cbRadioBtnDelivery.setOnClickListener {
            if (it is DranonorRadioButton && it.isChecked) {
                deliverySelected = true
                updateDeliveryDispatchValues()
                datetimePickerBinding.root.visibility = View.GONE
                deliveryDetailsBinding.root.visibility = View.VISIBLE
            }
        }

        // Each text change dispatches a complete Delivery, with the other fields taken from
        // addressState.
        cbDeliveryCell.cbDeliveryEditAddress.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateDeliveryDispatchValues(updatedAddress = s.toString())
            }
        }.also { addressWatcher = it })
        cbDeliveryCell.cbDeliveryEditCity.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateDeliveryDispatchValues(updatedCity = s.toString())
            }
        }.also { cityWatcher = it })
        cbDeliveryCell.cbDeliveryEditPostalCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateDeliveryDispatchValues(updatedZipPostalCode = s.toString())
            }
        }.also { postalCodeWatcher = it })
    }

    private fun bindViews(context: Context) {
        // The handlers read the store and date from the clicked view's tags, not from the
        // properties. A missing or non-Date date tag returns early without calling the listener.
        val pickUpDateClick = View.OnClickListener {
            dateTimeListener?.invoke(
                it.getTag(ViewIds.storeTag) as Store,
                it.getTag(ViewIds.dateTag) as? Date ?: return@OnClickListener,
                DatePickerMode.DATE,
            )
        }
        val deliveryDateClick = View.OnClickListener {
            deliveryDateListener?.invoke(
                it.getTag(ViewIds.storeTag) as Store,
                it.getTag(ViewIds.deliveryDateTag) as? Date ?: return@OnClickListener,
                DatePickerMode.DATE,
            )
        }
        val pickUpTimeClick = View.OnClickListener {
            dateTimeListener?.invoke(
                it.getTag(ViewIds.storeTag) as Store,
                it.getTag(ViewIds.dateTag) as? Date ?: return@OnClickListener,
                DatePickerMode.TIME,
            )
        }
        // The same early return applies here when there is no Period tag, for example before any
        // period is known.
        val windowClick = View.OnClickListener {
            windowListener?.invoke(
                it.getTag(ViewIds.storeTag) as Store,
                it.getTag(ViewIds.periodTag) as? Period ?: return@OnClickListener,
            )
        }

        // The delivery date field starts at the period's start, and stays empty-tagged when period
        // is null.
        val initialDeliveryDate = period?.start

        // The edit text and its input layout carry the same tags and handler, so a click on either
        // one opens the same picker.
        datetimePickerBinding.cbDateEditText.let { editText ->
            editText.setTextOrHide(store.formatDate(context, selectedDate))
            editText.setTag(ViewIds.storeTag, store)
            editText.setTag(ViewIds.dateTag, selectedDate)
            editText.setOnClickListener(pickUpDateClick)
        }
        datetimePickerBinding.cbDateInputLayout.let { inputLayout ->
            inputLayout.setTag(ViewIds.storeTag, store)
            inputLayout.setTag(ViewIds.dateTag, selectedDate)
            inputLayout.setOnClickListener(pickUpDateClick)
        }
        datetimePickerBinding.cbTimeEditText.let { editText ->
            editText.setTextOrHide(store.formatTime(context, selectedDate))
            editText.setTag(ViewIds.storeTag, store)
            editText.setTag(ViewIds.dateTag, selectedDate)
            editText.setOnClickListener(pickUpTimeClick)
        }
        datetimePickerBinding.cbTimeInputLayout.let { inputLayout ->
            inputLayout.setTag(ViewIds.storeTag, store)
            inputLayout.setTag(ViewIds.dateTag, selectedDate)
            inputLayout.setOnClickListener(pickUpTimeClick)
        }
        deliveryDetailsBinding.cbDeliveryDateEditText.let { editText ->
            editText.setTextOrHide(store.formatDate(context, initialDeliveryDate))
            editText.setTag(ViewIds.storeTag, store)
            editText.setTag(ViewIds.deliveryDateTag, initialDeliveryDate)
            editText.setOnClickListener(deliveryDateClick)
        }
        deliveryDetailsBinding.cbDeliveryDateInputLayout.let { inputLayout ->
            inputLayout.setTag(ViewIds.storeTag, store)
            inputLayout.setTag(ViewIds.deliveryDateTag, initialDeliveryDate)
            inputLayout.setOnClickListener(deliveryDateClick)
        }
        deliveryDetailsBinding.cbDeliveryWindowEditText.let { editText ->
            editText.setTextOrHide(store.formatPeriod(context, period))
            editText.setTag(ViewIds.storeTag, store)
            editText.setTag(ViewIds.periodTag, period)
            editText.setOnClickListener(windowClick)
        }
        deliveryDetailsBinding.cbDeliveryWindowInputLayout.let { inputLayout ->
            inputLayout.setTag(ViewIds.storeTag, store)
            inputLayout.setTag(ViewIds.periodTag, period)
            inputLayout.setOnClickListener(windowClick)
        }
    }

    /**
     * The province click sends the province tagged at bind time, which may be null.
     */
    private fun bindDeliveryFields() {
        val provinceClick = View.OnClickListener {
            provinceListener?.invoke(
                it.getTag(ViewIds.provinceTag) as CanadianProvinces?,
            )
        }
        deliveryDetailsBinding.cbDeliveryEditPostalCode.setText(postalCode)
        deliveryDetailsBinding.cbDeliveryEditAddress.setText(address)
        deliveryDetailsBinding.cbDeliveryEditCity.setText(city)
        deliveryDetailsBinding.cbDeliveryProvinceParent.let {
            it.setTag(ViewIds.provinceTag, province)
            it.bindTitle(province)
        }
        deliveryDetailsBinding.cbDeliveryEditProvince.let { editText ->
            editText.setTag(ViewIds.provinceTag, province)
            editText.setOnClickListener(provinceClick)
        }
    }

    // Missing values fall back to the last dispatched delivery state, then to the initial values.
    private fun updateDeliveryDispatchValues(
        updatedAddress: String? = null,
        updatedCity: String? = null,
        updatedZipPostalCode: String? = null,
        updateProvince: CanadianProvinces? = null,
        updatePeriod: Period? = null,
    ) {
        // Null means unchanged here, while an emptied field sends "" and does replace the old
        // value. For example, after city "Ottawa" was typed, typing address "12 Main" gives city
        // "Ottawa" from addressState, and postal code falls back to this.postalCode if it was
        // never edited.
        val address = updatedAddress ?: addressState?.addressLine ?: this.address
        val city = updatedCity ?: addressState?.city ?: this.city
        val postalCode = updatedZipPostalCode ?: addressState?.postalCode ?: this.postalCode
        val province = updateProvince ?: addressState?.province ?: this.province
        val period = updatePeriod ?: addressState?.deliveryTimePeriod ?: this.period
        // The arguments are positional: address, city, postal code, province, period.
        val nextState = FulfillmentMethod.Delivery(address, city, postalCode, province, period)
        addressState = nextState
        recordListener?.invoke(nextState)
    }

    /**
     * All four checks run even after one fails, so every invalid field shows its error. While
     * pick-up is selected, nothing is checked and the result is true.
     */
    override fun validate(validatorErrorHandler: ValidatorErrorHandler?): Boolean {
        var isValidInput = true
        if (deliverySelected) {
            val streetAddressValidation = addressValidator().validate(validatorErrorHandler)
            if (!streetAddressValidation) {
                isValidInput = false
            }
            val citySelectionValidation = cityValidator().validate(validatorErrorHandler)
            if (!citySelectionValidation) {
                isValidInput = false
            }
            // The format check only runs once the postal code is present.
            val postalCodeValidation = postalCodeValidator().validate(validatorErrorHandler) &&
                (postalCodeRegexValidator()?.validate(validatorErrorHandler) ?: true)
            if (!postalCodeValidation) {
                isValidInput = false
            }
            val provinceSelectionValidation = provinceValidator().validate(validatorErrorHandler)
            if (!provinceSelectionValidation) {
                isValidInput = false
            }
        }
        return isValidInput
    }

    /**
     * Asked to open the pick-up date or time picker, with the mode telling which.
     */
    var dateTimeListener: ((Store, Date, DatePickerMode) -> Unit)? = null
    /**
     * Asked to open the delivery date picker from the field's tagged date.
     */
    var deliveryDateListener: ((Store, Date, DatePickerMode) -> Unit)? = null
    /**
     * Asked to open a province chooser from the currently tagged province.
     */
    var provinceListener: ((CanadianProvinces?) -> Unit)? = null
}
