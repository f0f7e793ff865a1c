package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Each constant maps to the lowercase code in its annotation. The JSON code, not the Kotlin name,
 * is matched when reading, so changing a code string breaks parsing of existing payloads.
 */
enum class FHIRHL7Workgroup {
    @b_2(name = "cbcc")
    CBCC,
    @b_2(name = "cds")
    CDS,
    @b_2(name = "cqi")
    CQI,
    @b_2(name = "cg")
    CG,
    @b_2(name = "dev")
    DEV,
    @b_2(name = "ehr")
    EHR,
    @b_2(name = "fhir")
    FHIR,
    @b_2(name = "fm")
    FM,
    @b_2(name = "hsi")
    HSI,
    @b_2(name = "ii")
    II,
    @b_2(name = "inm")
    INM,
    @b_2(name = "its")
    ITS,
    @b_2(name = "oo")
    OO,
    @b_2(name = "pa")
    PA,
    @b_2(name = "pc")
    PC,
    @b_2(name = "pher")
    PHER,
    @b_2(name = "phx")
    PHX,
    @b_2(name = "rcrim")
    RCRIM,
    @b_2(name = "sd")
    SD,
    @b_2(name = "sec")
    SEC,
    @b_2(name = "us")
    US,
    @b_2(name = "vocab")
    VOCAB,
    @b_2(name = "aid")
    AID
}
