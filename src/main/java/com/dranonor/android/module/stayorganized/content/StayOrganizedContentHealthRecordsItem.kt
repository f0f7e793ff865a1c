/*
 * Wraps one FHIR resource as a health records row, always placed in the HEALTH_RECORDS section.
 */
package com.dranonor.android.module.stayorganized.content

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

data class StayOrganizedContentHealthRecordsItem(
    private val healthInfo: FHIRCBResource
) : StayOrganizedContentItem(StayOrganizedContentItemSection.HEALTH_RECORDS){

    fun getHealthInfo() = healthInfo
}
