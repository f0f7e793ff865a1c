package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter has a default, so an empty JSON object still builds a Medication.
 * The generated adapter then needs the default-argument constructor path.
 */
@JsonClass(generateAdapter = true)
open class FHIRMedication(
    /**
     * Codes that identify this medication
     */
    @Json(name = "code")
    val code: FHIRCodeableConcept? = null,
    /**
     * Details about packaged medications
     */
    @Json(name = "package")
    val fhirPackage: FHIRMedicationPackage? = null,
    /**
     * Form of the medication
     */
    @Json(name = "form")
    val form: FHIRCodeableConcept? = null,
    /**
     * Picture of the medication
     */
    @Json(name = "image")
    val image: Array<FHIRAttachment>? = null,
    /**
     * Active or inactive ingredient
     */
    @Json(name = "ingredient")
    val ingredient: Array<FHIRMedicationIngredient>? = null,
    /**
     * True if a brand
     */
    @Json(name = "isBrand")
    val isBrand: Boolean? = null,
    /**
     * True if medication does not require a prescription
     */
    @Json(name = "isOverTheCounter")
    val isOverTheCounter: Boolean? = null,
    /**
     * Manufacturer of the item
     */
    @Json(name = "manufacturer")
    val manufacturer: FHIRCBReference? = null,
    /**
     * Status of the medication
     */
    @Json(name = "status")
    val status: FHIRMedicationStatus? = null,
    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text")
    text: FHIRNarrative? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "implicitRules")
    implicitRules: String? = null,
    @Json(name = "language")
    language: String? = null,
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "Medication"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
        language, meta, classResourceType)
