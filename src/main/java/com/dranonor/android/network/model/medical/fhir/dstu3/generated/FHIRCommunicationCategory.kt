package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Codes for the category of a communication.
 */
enum class FHIRCommunicationCategory {
    /**
     * Urgent or important communication
     */
    @Json(name = "alert")
    ALERT,

    /**
     * Non urgent communication
     */
    @Json(name = "notification")
    NOTIFICATION,

    /**
     * A notice to become proactive
     */
    @Json(name = "reminder")
    REMINDER,

    /**
     * Instructional or informational communication - not optional
     */
    @Json(name = "instruction")
    INSTRUCTION

}
