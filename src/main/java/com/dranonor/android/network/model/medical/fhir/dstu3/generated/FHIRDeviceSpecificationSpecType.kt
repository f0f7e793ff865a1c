/*
 * Lists the kinds of device specification. Each @Json name is the text Moshi reads and writes for
 * its constant, so the hyphenated codes appear in JSON, not the Kotlin names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDeviceSpecificationSpecType {
    @Json(name = "unspecified")
    UNSPECIFIED,

    @Json(name = "serial-number")
    SERIAL_NUMBER,

    @Json(name = "part-number")
    PART_NUMBER,

    @Json(name = "hardware-revision")
    HARDWARE_REVISION,

    @Json(name = "software-revision")
    SOFTWARE_REVISION,

    @Json(name = "firmware-revision")
    FIRMWARE_REVISION,

    @Json(name = "protocol-revision")
    PROTOCOL_REVISION,

    @Json(name = "gmdn")
    GMDN,
}
