/*
 * Renders a medication refill request screen as an Epoxy list built from a store, the chosen
 * medication items and a mutable RefillRequestMetadata. Each build lays out the medication rows (a
 * carousel or a single item with an optional quantity row), then the store card, then the optional
 * contact and notes fields, and ends with exactly one date picker when a store is present. The
 * RefillRequestMetadata instance is shared state: text watchers and the dispatch-method listener
 * write user input into it, and the next build reads it back. The host assigns the picker
 * callbacks before calling setData, then pushes picker results through the update forwarders,
 * which reach whichever picker model the latest build created.
 */
package com.dranonor.android.module.medicationrecord.refill

import android.content.Context
import android.view.View
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.banner.formatLocalizedRes
import app.banner.getPhoneFormatError
import app.user.profile.phoneNumber
import app.text.formatPluralCount
import app.util2.retainDigits
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.DimenResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.formatDecimal
import com.dranonor.android.module.medicationrecord.common.DatePickerMode
import com.dranonor.android.module.medicationrecord.common.PickUpDatePickerModel
import com.dranonor.android.module.medicationrecord.common.RefillPickerModel
import com.dranonor.android.module.storelocator.StoreLocatorItemModel
import com.dranonor.android.network.model.medicationrecord.FulfillmentMethod
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationItemStatus
import com.dranonor.android.network.model.medicationrecord.RefillRequestMetadata
import com.dranonor.android.network.model.medicationrecord.quantity
import com.dranonor.android.network.model.store.Period
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.user.UserProfile
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import app.text.SimpleTextWatcher
import com.airbnb.epoxy.CarouselModel_
import ui.epoxy.models.BasicDetailEpoxyModel
import ui.epoxy.models.ContactInformationEpoxyModel
import ui.epoxy.models.MedicationItemEpoxyModel
import ui.epoxy.models.MedicationItemsWithClickableIconEpoxyModel
import ui.epoxy.models.NotesEpoxyModel
import java.util.Date
import com.dranonor.android.FeatureFlags
import javax.inject.Inject

class RequestRefillController @Inject constructor(
    val context: Context
) : Typed3EpoxyController<Store, List<MedicationItem>, RefillRequestMetadata>() {

    /**
     * These callbacks are read only while models are built, so assigning one after setData takes
     * effect on the next build.
     */
    var pickerListener: ((Store, Date, DatePickerMode) -> Unit)? = null
    var deliveryDatePickerListener: ((Store, Date, DatePickerMode) -> Unit)? = null
    var storePeriodPickerListener: ((Store, Period) -> Unit)? = null
    var showProvincePicker: ((CanadianProvinces) -> Unit)? = null
    /**
     * Reassigned on every build that has a store, so a chosen fulfillment method is written into
     * that build's metadata object.
     */
    private var dispatchMethodListener: ((FulfillmentMethod) -> Unit)? = null

    /**
     * Cleared at the start of each build and refilled from the picker model that build creates.
     * When the pick-up picker is built, only the pick-up date forwarder is refilled, so province,
     * period and delivery date updates are dropped until a delivery picker is built again.
     */
    private var epoxyUpdateProvinceListener: ((CanadianProvinces) -> Unit)? = null
    private var epoxyUpdatePeriodListener: ((Period?) -> Unit)? = null
    private var epoxyUpdateDeliveryDateListener: ((Date) -> Unit)? = null
    private var epoxyUpdatePickUpDateListener: ((Date) -> Unit)? = null

    // Forward to the listeners of the most recently built picker model
    var updateProvinceListener: (CanadianProvinces) -> Unit = {
        epoxyUpdateProvinceListener?.invoke(it)
    }

    var updatePeriodListener: (Period?) -> Unit = {
        epoxyUpdatePeriodListener?.invoke(it)
    }

    var updateDeliveryDateListener: (Date) -> Unit = {
        epoxyUpdateDeliveryDateListener?.invoke(it)
    }

    var updatePickUpDateListener: (Date) -> Unit = {
        epoxyUpdatePickUpDateListener?.invoke(it)
    }

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    @Inject
    lateinit var userProfileManager: UserProfileManager

    /**
     * Flags are read once, when the controller is constructed, so later flag changes do not affect
     * an existing controller.
     */
    private val isReflexRXViewRequired =
        com.dranonor.android.FeatureFlags.FlagValues.reflexRxEnabled &&
            com.dranonor.android.FeatureFlags.FlagValues.manualPrescriptionEnabled

    private val isBundlingPrescriptionsEnabled =
        com.dranonor.android.FeatureFlags.FlagValues.bundlingPrescriptionsEnabled

    /**
     * A null store skips the store card, contact fields and picker; a null item list skips the
     * medication rows. The metadata is never null and is mutated in place.
     */
    override fun buildModels(
        data: Store?,
        data2: List<MedicationItem>?,
        data3: RefillRequestMetadata
    ) {
        epoxyUpdateProvinceListener = null
        epoxyUpdatePeriodListener = null

        epoxyUpdateDeliveryDateListener = null
        epoxyUpdatePickUpDateListener = null
        // Ids are handed out sequentially in build order, so they depend on position. With two
        // bundled items, the items get 1 and 2, the carousel 3 and the store card 4.
        var id = 0
        data2?.let { items ->
            val item = items.first()
            if (isBundlingPrescriptionsEnabled) {
                val medicationItems = ArrayList<EpoxyModel<*>>()
                items.forEach { medicationItem ->
                    medicationItems.add(
                        MedicationItemsWithClickableIconEpoxyModel()
                            .id(++id)
                            .setMedicationItem(medicationItem)
                            .setShowCancelButton(items.size > 1)
                            .setOnClickListener { _ ->
                                (items as MutableList<MedicationItem>).remove(medicationItem)
                                // Rebuilds with the shortened list, reusing the same store and
                                // metadata so entered input survives.
                                setData(data, items, data3)
                            }
                    )
                }
                CarouselModel_()
                    .id(++id)
                    .models(medicationItems)
                    .addTo(this)
            } else {
                MedicationItemEpoxyModel()
                    .id(++id)
                    .setMedicationItem(item)
                    .addTo(this)
                val quantity = item.quantity
                // A quantity of 2.5 shows a row; a quantity of 1 shows one only when the status is
                // FILLABLE_IDLE; a null quantity never does.
                if (quantity != null && (quantity.toFloat() > 1f || item.status == MedicationItemStatus.FILLABLE_IDLE)) {
                    BasicDetailEpoxyModel()
                        .id(++id)
                        .setValue(
                            context.resources.formatPluralCount(
                                DimenResourceIds.quantityPlural,
                                quantity.toFloat(),
                                quantity.toFloat().formatDecimal(context)
                            )
                        )
                        .addTo(this)
                }
            }
        }

        data?.let { store ->
            StoreLocatorItemModel()
                .id(++id)
                .store(store)
                .actionVisibility(View.GONE)
                .addTo(this)
            // May be null, in which case the phone and address values below are all null.
            val userProfile = userProfileManager.getActiveProfile()

            if (isReflexRXViewRequired) {
                val profilePhone = userProfile?.phoneNumber()
                // The phone number is written into contactPhoneNumber on every build, replacing
                // digits typed earlier until the phone watcher fires again.
                data3.contactPhoneNumber = profilePhone
                ContactInformationEpoxyModel()
                    .id(++id)
                    .setHeader(context.getString(StringResources.reflexTitle))
                    .setHint(context.getString(StringResources.reflexSubtitle))
                    .setPhoneNumber2(profilePhone)
                    .setRegexPhoneNumber(bffExperienceManager.country?.phoneNumberRegex?.toRegex())
                    .setPhoneNumberErrorMessage(bffExperienceManager.getPhoneFormatError())
                    .setTextWatcher2(ItemTextWatcher(data3))
                    .addTo(this)
                // Notes are refilled from the metadata on each build, so text typed before a
                // rebuild is kept.
                NotesEpoxyModel()
                    .id(++id)
                    .setHeader(context.getString(StringResources.notesTitle))
                    .setHint(context.getString(StringResources.notesSubtitle))
                    .setValue(data3.notes)
                    .setTextWatcher2(ItemNoteWatcher(data3))
                    .addTo(this)
            }
            dispatchMethodListener = {
                data3.dispatchMethod = it
            }
            // The full picker with delivery fields is used only when both flags are on and the
            // store publishes delivery hours; otherwise only the pick-up date picker is built.
            if (isReflexRXViewRequired && store.deliveryHoursOrEmpty.isNotEmpty()) {
                var address = userProfile?.address
                var province = userProfile?.province
                var city = userProfile?.city
                var postalCode: String? = userProfile?.zipPostalCode

                // Defaults to the store's first delivery period unless a saved delivery selection
                // supplies one.
                var period = store.deliveryHoursOrEmpty.first()
                // Each non-null field of a saved delivery replaces the matching profile value on
                // its own, so a partly filled delivery still shows profile values for its missing
                // fields.
                if (data3.dispatchMethod is FulfillmentMethod.Delivery) {
                    val delivery = data3.dispatchMethod as FulfillmentMethod.Delivery
                    if (delivery.province != null) {
                        province = delivery.province
                    }
                    if (delivery.deliveryTimePeriod != null) period = delivery.deliveryTimePeriod
                    if (delivery.addressLine != null) address = delivery.addressLine
                    if (delivery.city != null) city = delivery.city
                    if (delivery.postalCode != null) postalCode = delivery.postalCode
                } else if (data3.dispatchMethod is FulfillmentMethod.PickUp) {
                }

                RefillPickerModel()
                    .id(++id)
                    .setDate(data3.date)
                    .store(store)
                    .period(period)
                    .province(province)
                    .postalCode(postalCode)
                    .address(address)
                    .city(city)
                    .label(context.getString(StringResources.pickerLabel))
                    .postalLabel(
                        bffExperienceManager.formatLocalizedRes(StringResources.postalCodeLabelRes)
                    )
                    .postalRegex(bffExperienceManager.country?.postalCodeRegex?.toRegex())
                    .pickerListener(pickerListener)
                    .deliveryDateListener(deliveryDatePickerListener)
                    .provinceListener(showProvincePicker)
                    .periodListener(storePeriodPickerListener)
                    .dispatchMethodListener(dispatchMethodListener)
                    .also {
                        // Captures the picker's own change handlers so the public update
                        // forwarders can push picker results into this model.
                        epoxyUpdateProvinceListener = it.provinceChangedListener
                        epoxyUpdatePeriodListener = it.periodListener
                        epoxyUpdateDeliveryDateListener =
                            it.deliveryDateChangedListener
                        epoxyUpdatePickUpDateListener = it.dateChangedListener
                    }
                    .addTo(this)
            } else {
                PickUpDatePickerModel()
                    .id(++id)
                    .setDate(data3.date)
                    .store(store)
                    .pickerListener(pickerListener)
                    .dispatchMethodListener(dispatchMethodListener)
                    .also {
                        epoxyUpdatePickUpDateListener =
                            it.dateChangedHandler
                    }
                    .addTo(this)
            }
        }
    }

    /**
     * Calling super keeps the as-you-type formatting, while only digits are stored, so "(123)
     * 456-7890" is saved as "1234567890".
     */
    class ItemTextWatcher(private val item: RefillRequestMetadata) : PhoneNumberTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            item.contactPhoneNumber = s.toString().retainDigits()
        }
    }

    class ItemNoteWatcher(private val item: RefillRequestMetadata) : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Stores the full text on every change, so the metadata always holds the latest notes.
            item.notes = s.toString()
        }
    }
}
