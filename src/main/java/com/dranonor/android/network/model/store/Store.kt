/*
 * Holds one store as Moshi decodes it from JSON, plus helpers that turn its dates, periods and
 * location into display text. Each date helper passes the store's own timezone field to the shared
 * formatters, so callers supply only a Context and the value. Only id sets identity: equals and
 * hashCode ignore every other field, and toString prints array contents. Nullable arrays get
 * OrEmpty views, so callers can loop over them without null checks.
 */
package com.dranonor.android.network.model.store

import android.content.Context
import dynamiclist.model.DynamicListItemData
import com.dranonor.android.FeatureFlags
import com.dranonor.android.network.adapter.JsonArrayTzDateTime
import com.dranonor.android.utils.general.units.UnitSystem
import com.google.android.gms.maps.model.LatLng
import app.common.formatRelativeDate
import app.common.formatTime
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.units.millimetresToMetres
import app.units.unitSystemLabel
import com.dranonor.android.module.storelocator.MapGeometry

/**
 * Moshi's generated adapter uses the three pickup defaults only when the key is absent from the
 * JSON: 60 minutes for the two minimum values and 30 for the delta. A missing nullable key without
 * a default becomes null.
 */
@JsonClass(generateAdapter = true)
data class Store(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val commercialName: String,
    @Json(name = "legalName")
    val legalName: String?,
    @Json(name = "address")
    val address: String,
    @Json(name = "postalCode")
    val postalCode: String,
    @Json(name = "provinceCode")
    val provinceCode: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "pharmacyPhoneNumber")
    val pharmacyPhoneNumber: String?,
    @Json(name = "dispenseSystem")
    val dispenseSystem: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "flyerUrl")
    val flyerUrl: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "brand")
    val brand: String?,
    @Json(name = "timezone")
    val timezone: String?,
    @Json(name = "storeHours")
    val storeHours: StoreWeekHours?,
    @JsonArrayTzDateTime
    @Json(name = "pickUpDateTimes")
    val pickUpDateTimes: Array<Date>?,
    @Json(name = "deliveryHours")
    val deliveryHours: Array<Period>?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "pharmacyFaxNumber")
    val pharmacyFaxNumber: String?,
    @Json(name = "licenseNumber")
    val licenseNumber: String?,
    @Json(name = "accreditationNumber")
    val accreditationNumber: String?,
    @Json(name = "contactUsUrl")
    val contactUsUrl: String?,
    @Json(name = "licenseUrl")
    val licenseUrl: String?,
    @Json(name = "patientConcernUrl")
    val patientConcernUrl: String?,
    @Json(name = "services")
    val services: List<String>?,
    @Json(name = "pharmacyHours")
    val pharmacyHours: StoreWeekHours?,
    @Json(name = "postOfficeHours")
    val postOfficeHours: StoreWeekHours?,
    @Json(name = "additionalInformationSections")
    val additionalInformationSections: List<StoreAdditionalInformation>?,
    @Json(name = "pharmacyMinPickupMin")
    val pharmacyMinPickupMin: Int = TimeUnit.HOURS.toMinutes(1).toInt(),
    @Json(name = "pharmacyOpeningPickupMin")
    val pharmacyOpeningPickupMin: Int = TimeUnit.HOURS.toMinutes(1).toInt(),
    @Json(name = "pharmacyPickupDelta")
    val pharmacyPickupDelta: Int = TimeUnit.MINUTES.toMinutes(30).toInt(),
    @Json(name = "storeServiceCategories")
    val storeServiceCategories: Array<StoreServiceCategories>?,
    @Json(name = "financialSystemStoreNumber")
    val financialSystemStoreNumber: String?
) : Serializable, DynamicListItemData {

    // When deliveryHours is null, each read returns a new empty array.
    val deliveryHoursOrEmpty: Array<Period>
        get() = deliveryHours ?: emptyArray()

    // Keeps only each period's start, in deliveryHours order, so index i here matches
    // deliveryHours[i]. A null deliveryHours gives an empty array.
    val deliveryDateTimes: Array<Date>
        get() = deliveryHours?.map { it.start }?.toTypedArray()
            ?: emptyArray()

    // A non-null pickUpDateTimes is returned as the same array, not a copy.
    val pickUpDateTimesOrEmpty: Array<Date>
        get() = pickUpDateTimes ?: emptyArray()

    // The default reads the feature flag on every call. When the flag is true the result is
    // legalName, which may be null, so the return type is String?.
    fun displayName(showLegalName: Boolean = FeatureFlags.FlagValues.showLegalName) =
        if (showLegalName) legalName else commercialName

    // Passes this store's timezone to the shared relative-date formatter. orEmpty turns a null
    // result into "", so callers always get a String.
    fun formatDate(context: Context, date: Date?): String {
        return date.formatRelativeDate(context, null, timezone).orEmpty()
    }

    // Both ends go through this class's formatTime below, because a member wins over the imported
    // top-level function. A null period sends null for both ends, but the " - " separator is
    // always present.
    fun formatPeriod(context: Context, period: Period?): String {
        return "${formatTime(context, period?.start)} - ${formatTime(context, period?.end)}"
    }

    // The explicit Date? receiver makes this call the imported extension rather than this member,
    // so it does not recurse. A null result becomes "".
    fun formatTime(context: Context, date: Date?): String {
        return date.formatTime(context, timezone).orEmpty()
    }

    // Only id decides equality. The generated data-class equals would compare the array fields by
    // reference, so two decodings of the same store would not match.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null -> false
            // Store is a final data class, so a different runtime class means other is not a
            // Store. This check also keeps the cast below from throwing.
            this.javaClass != other.javaClass -> false
            else -> {
                val otherStore = other as Store
                this.id == otherStore.id
            }
        }
    }

    // Hashing only id keeps this in step with equals, so equal stores share a HashMap or HashSet
    // bucket.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Distance between the [LatLng] and this instance
     */
    fun distanceTo(userLocation: LatLng) = MapGeometry.computeDistance(
        userLocation, LatLng(latitude, longitude)
    )

    /**
     * Distance between the [LatLng] and this instance, formatted
     */
    fun formatDistance(context: Context, userLocation: LatLng, unitSystem: UnitSystem): String {
        val unitName = context.unitSystemLabel(unitSystem)
        // The distance in metres becomes kilometres (millimetresToMetres divides by 1000), then
        // miles for any system other than METRIC, so the number matches unitName.
        val distance = distanceTo(userLocation).millimetresToMetres()
            .let { if (unitSystem == UnitSystem.METRIC) it else it / 1.609344f }
        // String.format uses the default locale, so the decimal mark may be a comma. %.1f rounds
        // to one place: for a non-METRIC system, 16.19 becomes 10.06 and prints as "10.1" before
        // the label.
        return String.format("%.1f %s", distance, unitName)
    }

    // The data-class toString would print each array as its type and hash. contentToString lists
    // the elements instead, and a null array prints as null.
    override fun toString(): String {
        return "Store(id=$id, commercialName=$commercialName, legalName=$legalName, " +
            "address=$address, postalCode=$postalCode, provinceCode=$provinceCode, city=$city, " +
            "pharmacyPhoneNumber=$pharmacyPhoneNumber, dispenseSystem=$dispenseSystem, " +
            "phoneNumber=$phoneNumber, latitude=$latitude, " +
            "longitude=$longitude, flyerUrl=$flyerUrl, type=$type, brand=$brand, " +
            "timezone=$timezone, storeHours=$storeHours, " +
            "pickUpDateTimes=${pickUpDateTimes?.contentToString()}, " +
            "deliveryHours=${deliveryHours?.contentToString()}, email=$email" +
            ", pharmacyFaxNumber=$pharmacyFaxNumber, licenseNumber=$licenseNumber, " +
            "accreditationNumber=$accreditationNumber, contactUsUrl=$contactUsUrl, " +
            "licenseUrl=$licenseUrl, patientConcernUrl=$patientConcernUrl, services=$services, " +
            "pharmacyHours=$pharmacyHours, postOfficeHours=$postOfficeHours, " +
            "additionalInformationSections=$additionalInformationSections, pharmacyMinPickupMin=$pharmacyMinPickupMin, pharmacyOpeningPickupMin=$pharmacyOpeningPickupMin, pharmacyPickupDelta=$pharmacyPickupDelta" +
            ", storeServiceCategories=${storeServiceCategories?.contentToString()}" +
            ", financialSystemStoreNumber=$financialSystemStoreNumber)"
    }
}
