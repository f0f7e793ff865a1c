/*
 * Holds the details of a fill request built from a photo: its URL, an optional date, notes, a
 * contact number and the chosen pharmacy. The pharmacy is kept in the overridden selectedPharmacy
 * property, which getPharmacy and setPharmacy read and write. All five fields take part in equals
 * and hashCode.
 */
package com.dranonor.android.network.model.medicationrecord

import java.util.Date

class FillRequestMetadata(
    var photoUrl: String,
    var date: Date? = null,
    var notes: String? = null,
    var contactPhoneNumber: String? = null,
    override var selectedPharmacy: ActivePharmacyThirdPartyLink? = null
) : MedicationRecordBase() {

    /**
     * The pharmacy, also reached through selectedPharmacy.
     */
    fun getPharmacy(): ActivePharmacyThirdPartyLink? {
        return selectedPharmacy
    }

    fun setPharmacy(pharmacy: ActivePharmacyThirdPartyLink?) {
        selectedPharmacy = pharmacy
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is FillRequestMetadata)
            return false

        if (this.photoUrl != other.photoUrl)
            return false

        if (date != other.date)
            return false

        if (notes != other.notes)
            return false

        if (this.contactPhoneNumber != other.contactPhoneNumber)
            return false

        if (this.selectedPharmacy !=  other.selectedPharmacy)
            return false

        return true
    }

    /**
     * Null fields add 0 at their step, which agrees with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = photoUrl.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (contactPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (selectedPharmacy?.hashCode() ?: 0)
        return result
    }

    /**
     * Counts the characters in notes, not the number of fields. For example, notes of "abc" give 3
     * and null notes give 0.
     */
    fun size(): Int {
        return notes?.length ?: 0
    }

    override fun toString(): String {
        return "FillRequestMetadata(photoUrl=$photoUrl, date=$date, notes=$notes, contactPhoneNumber=$contactPhoneNumber, selectedPharmacy=$selectedPharmacy)"
    }
}
