/*
 * Declares a hospitalization record with nine optional properties of its own. Its last four
 * constructor arguments are passed on to FHIRBackboneElement. Every parameter defaults to null, so
 * a reader may supply any subset of the keys.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi's code generator produce FHIREncounterHospitalizationJsonAdapter, which uses the
 * defaults constructor whenever a key is missing. Its name table has no "resourceType", so that
 * parameter keeps its default when the adapter reads JSON.
 */
@JsonClass(generateAdapter = true)
open class FHIREncounterHospitalization(
        @Json(name = "admitSource")
        val admitSource: FHIRCodeableConcept? = null,
        @Json(name = "destination")
        val destination: FHIRCBReference? = null,
        @Json(name = "dietPreference")
        val dietPreference: Array<FHIRCodeableConcept>? = null,
        @Json(name = "dischargeDisposition")
        val dischargeDisposition: FHIRCodeableConcept? = null,
        @Json(name = "origin")
        val origin: FHIRCBReference? = null,
        @Json(name = "preAdmissionIdentifier")
        val preAdmissionIdentifier: FHIRIdentifier? = null,
        @Json(name = "reAdmission")
        val reAdmission: FHIRCodeableConcept? = null,
        @Json(name = "specialArrangement")
        val specialArrangement: Array<FHIRCodeableConcept>? = null,
        @Json(name = "specialCourtesy")
        val specialCourtesy: Array<FHIRCodeableConcept>? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
