package com.dranonor.android.module.medicationrecord.refill

import android.content.Context
import android.view.View
import banner.BffExperienceManager
import app.banner.UserProfileManager
import app.banner.formatLocalizedRes
import app.banner.getPhoneFormatError
import app.user.profile.displayName
import util.formatPluralCount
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
import com.dranonor.android.network.model.medicationrecord.RefillRequest
import com.dranonor.android.network.model.medicationrecord.getQuantity
import com.dranonor.android.network.model.store.Period
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.user.UserProfile
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import app.text.SimpleTextWatcher
import carousel.MedicationItemsCarouselModel
import models.ReflexPharmacyModel
import models.RefillNotesModel
import models.RefillQuantityModel
import models.RequestRefillItemModel
import models.VisibleRegion
import java.util.Date
import com.dranonor.android.FeatureFlags

class RequestRefillController(
    val context: Context
) : Typed3EpoxyController<Store?, MutableList<MedicationItem>?, RefillRequest>() {

    /**
     * Invoked by the picker models with the store, the current date and the mode to open a date
     * picker.
     */
    var pickerListener: ((Store, Date, DatePickerMode) -> Unit)? = null
    var deliveryDatePickerListener: ((Store, Date, DatePickerMode) -> Unit)? = null
    var storePeriodPickerListener: ((Store, Period) -> Unit)? = null
    var showProvincePicker: ((CanadianProvinces) -> Unit)? = null
    private var dispatchMethodListener: ((FulfillmentMethod) -> Unit)? = null

    private var epoxyUpdateProvinceListener: ((CanadianProvinces) -> Unit)? = null
    private var epoxyUpdatePeriodListener: ((Period) -> Unit)? = null
    private var epoxyUpdateDeliveryDateListener: ((Date) -> Unit)? = null
    private var epoxyUpdatePickUpDateListener: ((Date) -> Unit)? = null

    // Forward to the listeners of the most recently built picker model
    var updateProvinceListener: (CanadianProvinces) -> Unit = {
        epoxyUpdateProvinceListener?.invoke(it)
    }

    var updatePeriodListener: (Period) -> Unit = {
        epoxyUpdatePeriodListener?.invoke(it)
    }

    var updateDeliveryDateListener: (Date) -> Unit = {
        epoxyUpdateDeliveryDateListener?.invoke(it)
    }

    var updatePickUpDateListener: (Date) -> Unit = {
        epoxyUpdatePickUpDateListener?.invoke(it)
    }

    lateinit var bffExperienceManager: BffExperienceManager

    lateinit var userProfileManager: UserProfileManager

    private val isReflexRXViewRequired =
        com.dranonor.android.FeatureFlags.FlagValues.reflexRxEnabled &&
            com.dranonor.android.FeatureFlags.FlagValues.manualPrescriptionEnabled

    private val isBundlingPrescriptionsEnabled =
        com.dranonor.android.FeatureFlags.FlagValues.bundlingPrescriptionsEnabled

    override fun buildModels(
        data: Store?,
        data2: MutableList<MedicationItem>?,
        data3: RefillRequest
    ) {
        // Cleared on every build so the public update listeners never reach a picker model from an
        // earlier build; they are set again only by whichever picker model this build creates.
        epoxyUpdateProvinceListener = null
        epoxyUpdatePeriodListener = null

        epoxyUpdateDeliveryDateListener = null
        epoxyUpdatePickUpDateListener = null
        var id = 0
        // items.first() throws on an empty list, so a non-null data2 must hold at least one item.
        data2?.let { items ->
            val item = items.first()
            if (isBundlingPrescriptionsEnabled) {
                val medicationItems = ArrayList<EpoxyModel<*>>()
                items.forEach { medicationItem ->
                    medicationItems.add(
                        RequestRefillItemModel()
                            .id(++id)
                            .medicationItem(medicationItem)
                            .showRemove(items.size > 1)
                            .onRemoveClick { _ ->
                                items.remove(medicationItem)
                                // Removing mutates the caller's list in place and rebuilds with
                                // it; the remove button is shown only while more than one item
                                // remains, so the list never becomes empty through this path.
                                setData(data, items, data3)
                            }
                    )
                }
                MedicationItemsCarouselModel()
                    .id(++id)
                    .items(medicationItems)
                    .addTo(this)
            } else {
                // Without bundling only the first item is shown, even when several are passed.
                VisibleRegion()
                    .id(++id)
                    .medicationItem(item)
                    .addTo(this)
                val quantity = item.getQuantity()
                // The quantity row appears only for a quantity above one, or for any quantity when
                // the item is FILLABLE_IDLE; a null quantity always hides it.
                if (quantity != null && (quantity.toFloat() > 1f || item.status == MedicationItemStatus.FILLABLE_IDLE)) {
                    RefillQuantityModel()
                        .id(++id)
                        .text(
                            context.resources.formatPluralCount(
                                DimenResourceIds.quantityPlural,
                                quantity.toFloat(),
                                formatDecimal(quantity.toFloat(), context)
                            )
                        )
                        .addTo(this)
                }
            }
        }

        // A null store adds no store, contact, notes or picker rows.
        data?.let { store ->
            StoreLocatorItemModel()
                .id(++id)
                .store(store)
                .visibility(View.GONE)
                .addTo(this)
            val userProfile = userProfileManager.getActiveProfile()

            if (isReflexRXViewRequired) {
                val userName = userProfile?.displayName()
                // The display name is written into contactPhoneNumber on every build, replacing
                // digits typed earlier until the phone watcher fires again.
                data3.contactPhoneNumber = userName
                ReflexPharmacyModel()
                    .id(++id)
                    .title(context.getString(StringResources.reflexTitle))
                    .subtitle(context.getString(StringResources.reflexSubtitle))
                    .profileName(userName)
                    .phoneRegex(bffExperienceManager.getBffExperience()?.phoneNumberRegex?.toRegex())
                    .phoneFormatError(bffExperienceManager.getPhoneFormatError())
                    .phoneWatcher(ItemTextWatcher(data3))
                    .addTo(this)
                RefillNotesModel()
                    .id(++id)
                    .title(context.getString(StringResources.notesTitle))
                    .subtitle(context.getString(StringResources.notesSubtitle))
                    .notes(data3.notes)
                    .notesWatcher(ItemNoteWatcher(data3))
                    .addTo(this)
            }
            // Recreated per build so the chosen method is written into the current request object.
            dispatchMethodListener = {
                data3.dispatchMethod = it
            }
            // The delivery picker needs at least one delivery period, since first() below would
            // throw on an empty list; stores without delivery hours fall back to pick-up only.
            if (isReflexRXViewRequired && store.deliveryHours.isNotEmpty()) {
                var address = userProfile?.address
                var province = userProfile?.province
                var city = userProfile?.city
                var postalCode: String? = userProfile?.zipPostalCode

                // Starts from the first store period and profile address, then lets any non-null
                // value already chosen for delivery override each field, so a rebuild keeps the
                // user's choices.
                var period = store.deliveryHours.first()
                if (data3.dispatchMethod is FulfillmentMethod.Delivery) {
                    // Smart cast is not possible on a mutable property, hence the explicit cast
                    // after the type check.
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
                    .postalRegex(bffExperienceManager.getBffExperience()?.postalCodeRegex?.toRegex())
                    .pickerListener(pickerListener)
                    .deliveryDateListener(deliveryDatePickerListener)
                    .provinceListener(showProvincePicker)
                    .periodListener(storePeriodPickerListener)
                    .dispatchMethodListener(dispatchMethodListener)
                    .also {
                        // Capture the model's update callbacks so the public update listeners can
                        // push picker results back into this model.
                        epoxyUpdateProvinceListener = it.provinceUpdateListener
                        epoxyUpdatePeriodListener = it.periodUpdateListener
                        epoxyUpdateDeliveryDateListener =
                            it.deliveryDateUpdateListener
                        epoxyUpdatePickUpDateListener = it.pickUpDateUpdateListener
                    }
                    .addTo(this)
            } else {
                // Only the pick-up date listener is wired here; province, period and delivery date
                // updates stay null and are ignored.
                PickUpDatePickerModel()
                    .id(++id)
                    .setDate(data3.date)
                    .store(store)
                    .pickerListener(pickerListener)
                    .dispatchMethodListener(dispatchMethodListener)
                    .also {
                        epoxyUpdatePickUpDateListener =
                            it.pickUpDateUpdateListener
                    }
                    .addTo(this)
            }
        }
    }

    class ItemTextWatcher(private val item: RefillRequest) : PhoneNumberTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            // Only digits are stored, so formatting characters added by the phone watcher never
            // reach the request; a null text becomes "null" and keeps no digits.
            item.contactPhoneNumber = s.toString().retainDigits()
        }
    }

    class ItemNoteWatcher(private val item: RefillRequest) : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Notes are stored exactly as typed, with no trimming.
            item.notes = s.toString()
        }
    }
}
