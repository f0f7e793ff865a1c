/*
 * Wraps one observation for display as a health metrics row, always placed in the HEALTH_METRICS
 * section by the constructor.
 */
package com.dranonor.android.module.stayorganized.content

import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper

data class StayOrganizedContentHealthMetricsItem(
    private val observation: FHIRCBObservationItemWrapper
) : StayOrganizedContentItem(StayOrganizedContentItemSection.HEALTH_METRICS){

    fun getObservation() = observation
}
