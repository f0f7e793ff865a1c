package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Codes to identify how UDI data was entered
 *
 * Codes identifying how UDI data was entered.
 */
enum class FHIRUDIEntryType {
    /**
     * Annotated names, not constant names, are what appear in JSON, such as self-reported.
     */
    @Json(name = "barcode") BARCODE,
    @Json(name = "rfid") RFID,
    @Json(name = "manual") MANUAL,
    @Json(name = "card") CARD,
    @Json(name = "self-reported") SELF_REPORTED,
    @Json(name = "unknown") UNKNOWN
}
