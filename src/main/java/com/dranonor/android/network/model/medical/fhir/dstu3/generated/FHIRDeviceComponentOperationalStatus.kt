/*
 * Maps device operational states to JSON string codes; Moshi reads and writes the @Json names, not
 * the constant names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDeviceComponentOperationalStatus {
    @Json(name = "off")
    OFF,
    @Json(name = "on")
    ON,
    /**
     * For example, NOT_READY is written as "not-ready", and reading "not-ready" yields NOT_READY.
     */
    @Json(name = "not-ready")
    NOT_READY,
    @Json(name = "standby")
    STANDBY,
    @Json(name = "transduc-discon")
    TRANSDUC_DISCON,
    @Json(name = "hw-discon")
    HW_DISCON,
    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR,
}
