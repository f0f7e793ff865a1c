/*
 * Maps each workgroup constant to the lowercase code Moshi reads and writes through its @Json
 * name. Moshi matches the code exactly, so a code that is cased differently or not listed fails to
 * parse instead of mapping to a constant. Renaming a Kotlin constant leaves its JSON form
 * unchanged.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRHL7Workgroup {
    @Json(name = "cbcc")
    CBCC,
    @Json(name = "cds")
    CDS,
    @Json(name = "cqi")
    CQI,
    @Json(name = "cg")
    CG,
    @Json(name = "dev")
    DEV,
    @Json(name = "ehr")
    EHR,
    @Json(name = "fhir")
    FHIR,
    @Json(name = "fm")
    FM,
    @Json(name = "hsi")
    HSI,
    @Json(name = "ii")
    II,
    @Json(name = "inm")
    INM,
    @Json(name = "its")
    ITS,
    @Json(name = "oo")
    OO,
    @Json(name = "pa")
    PA,
    @Json(name = "pc")
    PC,
    @Json(name = "pher")
    PHER,
    @Json(name = "phx")
    PHX,
    @Json(name = "rcrim")
    RCRIM,
    @Json(name = "sd")
    SD,
    @Json(name = "sec")
    SEC,
    @Json(name = "us")
    US,
    @Json(name = "vocab")
    VOCAB,
    @Json(name = "aid")
    AID
}
