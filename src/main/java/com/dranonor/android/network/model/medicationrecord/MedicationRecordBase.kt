/*
 * Derives analytics values from a record's optional selected pharmacy: the prescription type from
 * the link's active flag, plus its store identifier and alias.
 */
package com.dranonor.android.network.model.medicationrecord

import com.dranonor.android.analytics.AnalyticsPrescriptionTypeEnum

abstract class MedicationRecordBase {
    abstract val selectedPharmacy: ActivePharmacyThirdPartyLink?

    fun getPrescriptionType(): AnalyticsPrescriptionTypeEnum? {
        // Returns null when no pharmacy is selected.
        return selectedPharmacy?.run {
            if (isActive) AnalyticsPrescriptionTypeEnum.INTEGRATED
            else AnalyticsPrescriptionTypeEnum.MANUAL
        }
    }

    fun getPharmacyIdentifier(): String? = selectedPharmacy?.storeIdentifier
    fun getPharmacyAddress(): String? = selectedPharmacy?.storeAlias
}
