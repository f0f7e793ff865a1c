package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Codes to identify how UDI data was entered
 *
 * Codes identifying how UDI data was entered.
 */
enum class FHIRUDIEntryType {
    /**
     * Annotated names, not constant names, are what appear in JSON, such as self-reported.
     */
    @b_2(name = "barcode") BARCODE,
    @b_2(name = "rfid") RFID,
    @b_2(name = "manual") MANUAL,
    @b_2(name = "card") CARD,
    @b_2(name = "self-reported") SELF_REPORTED,
    @b_2(name = "unknown") UNKNOWN
}
