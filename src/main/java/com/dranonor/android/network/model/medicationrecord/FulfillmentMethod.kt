/*
 * Describes how a prescription is handed over: either picked up on an optional date, or delivered
 * to an optional address within an optional time window. Each variant turns itself into FHIR
 * extensions through toFhirExtensions, which uses the Context only to localise the province name.
 * Both variants compare and hash by value over all their fields.
 */
package com.dranonor.android.network.model.medicationrecord

import android.content.Context
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAddress
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAddressType
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAddressUse
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod
import com.dranonor.android.network.model.store.Period
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.util.Date

sealed class FulfillmentMethod {

    /**
     * Encodes the object into a list of FHIR extensions
     */
    abstract fun toFhirExtensions(context: Context): List<FHIRExtension>

    class PickUp(
        val pickUpDate : Date? = null) : FulfillmentMethod() {

        // Matches only another PickUp with an equal date, so a PickUp never equals a Delivery.
        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other !is PickUp)
                return false

            if(this.pickUpDate != other.pickUpDate)
                return false

            return true
        }

        override fun hashCode() : Int{
            // A null date hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
            // treating two null dates as equal.
            return this.pickUpDate.hashCode()
        }

        // Always returns exactly one estimated pick-up extension. With a null date the extension
        // is still added, carrying a null date-time.
        override fun toFhirExtensions(context: Context): List<FHIRExtension> {
            val extensions = mutableListOf<FHIRExtension>()

            val dateObject = pickUpDate?.let {
                FHIRCBDateTime(it, DateType.DATETIME_FULL)
            }

            val ext = FHIRExtension("http://schemas.app.example/v1/fhir/medicationrequest/extension/estimated-pick-up",
                valueDateTime = dateObject)

            extensions.add(ext)
            return extensions
        }

        override fun toString(): String {
            return "PickUp(date=$pickUpDate)"
        }
    }

    class Delivery (val addressLine : String? = null,
                    val city : String? = null,
                    val postalCode : String? = null,
                    val province: CanadianProvinces? = null,
                    val deliveryTimePeriod : Period? = null) : FulfillmentMethod(){

        /**
         * Compares all five fields in order and stops at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other !is Delivery)
                return false

            if(this.addressLine != other.addressLine)
                return false

            if(this.city != other.city)
                return false

            if(this.postalCode != other.postalCode)
                return false

            if(this.province != other.province)
                return false

            if(this.deliveryTimePeriod != other.deliveryTimePeriod)
                return false

            return true
        }

        override fun hashCode() : Int{
            // Null fields contribute 0 at their step, so a Delivery with every field null hashes
            // to 0.
            var result = addressLine?.hashCode() ?: 0
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (postalCode?.hashCode() ?: 0)
            result = 31 * result + (province?.hashCode() ?: 0)
            result = 31 * result + (deliveryTimePeriod?.hashCode() ?: 0)
            return result
        }

        /**
         * Always returns one delivery-address extension, even when every field is null. In that
         * case the address line array holds a single empty string and the state is empty, while
         * the city and postal code pass through as null. The address is marked as temporary and as
         * both address types.
         */
        override fun toFhirExtensions(context: Context): List<FHIRExtension> {
            val extensions = mutableListOf<FHIRExtension>()

            // the delivery details are sent as an address extension
            val addrValue = FHIRAddress(city = city,
                line = arrayOf(addressLine ?: ""),
                postalCode = postalCode,
                state = province?.getTitle(context) ?: "",
                use = FHIRAddressUse.TEMP,
                type = FHIRAddressType.BOTH,
                period = FHIRPeriod(start = deliveryTimePeriod?.let {
                    // With no delivery period, both start and end are null; otherwise both are
                    // set, each as a full date-time.
                    FHIRCBDateTime(date = it.start, type = DateType.DATETIME_FULL)
                }, end = deliveryTimePeriod?.let {
                    FHIRCBDateTime(date = it.end, type = DateType.DATETIME_FULL)
                })
            )

            val deliveryAddressExt = FHIRExtension("http://schemas.app.example/v1/fhir/medicationrequest/extension/delivery-address", addrValue)
            extensions.add(deliveryAddressExt)

            return extensions
        }

        override fun toString(): String {
            return "Delivery(addressLine=$addressLine, city=$city, postalCode=$postalCode, province=$province, deliveryTimePeriod=$deliveryTimePeriod)"
        }
    }
}
