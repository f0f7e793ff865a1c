/*
 * Models one immunization record as a Moshi JSON mapping, with each constructor parameter carrying
 * the JSON key it is read from and written to. The first twenty-one parameters become properties
 * of this class. The last nine are not kept here: contained, extension, modifierExtension, text,
 * id, implicitRules, language, meta and resourceType are handed on, in that order, to the
 * FHIRDomainResource constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * With generateAdapter set, Moshi uses an adapter class for this type rather than reflection.
 * notGiven, patient, primarySource, status and vaccineCode have no default, so whoever builds an
 * instance must supply all five. Every other parameter falls back to null when absent, except
 * resourceType, which falls back to "Immunization". The JSON key extension maps to fhirExtension,
 * and resourceType maps to classResourceType.
 */
@JsonClass(generateAdapter = true)
class FHIRImmunization(
    @Json(name = "date") val date: FHIRCBDateTime? = null,
    @Json(name = "doseQuantity") val doseQuantity: FHIRQuantity? = null,
    @Json(name = "encounter") val encounter: FHIRCBReference? = null,
    @Json(name = "expirationDate") val expirationDate: FHIRCBDate? = null,
    @Json(name = "explanation") val explanation: FHIRImmunizationExplanation? = null,
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "location") val location: FHIRCBReference? = null,
    @Json(name = "lotNumber") val lotNumber: String? = null,
    @Json(name = "manufacturer") val manufacturer: FHIRCBReference? = null,
    @Json(name = "notGiven") val notGiven: Boolean,
    @Json(name = "note") val note: Array<FHIRAnnotation>? = null,
    @Json(name = "patient") val patient: FHIRCBReference,
    @Json(name = "practitioner") val practitioner: Array<FHIRImmunizationPractitioner>? = null,
    @Json(name = "primarySource") val primarySource: Boolean,
    @Json(name = "reaction") val reaction: Array<FHIRImmunizationReaction>? = null,
    @Json(name = "reportOrigin") val reportOrigin: FHIRCodeableConcept? = null,
    @Json(name = "route") val route: FHIRCodeableConcept? = null,
    @Json(name = "site") val site: FHIRCodeableConcept? = null,
    @Json(name = "status") val status: FHIRMedicationAdministrationStatus,
    @Json(name = "vaccinationProtocol") val vaccinationProtocol: Array<FHIRImmunizationVaccinationProtocol>? = null,
    @Json(name = "vaccineCode") val vaccineCode: FHIRCodeableConcept,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Immunization"
) : FHIRDomainResource(
    contained,
    fhirExtension,
    modifierExtension,
    text,
    id,
    implicitRules,
    language,
    meta,
    classResourceType
)
