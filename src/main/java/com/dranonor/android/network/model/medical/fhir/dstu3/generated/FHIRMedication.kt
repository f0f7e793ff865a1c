package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirbase.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * Every constructor parameter has a default, so an empty JSON object still builds a Medication.
 * The generated adapter then needs the default-argument constructor path.
 */
@c_2(generateAdapter = true)
open class FHIRMedication(
    /**
     * Codes that identify this medication
     */
    @b_2(name = "code")
    val code: FHIRCodeableConcept? = null,
    /**
     * Details about packaged medications
     */
    @b_2(name = "package")
    val fhirPackage: FHIRMedicationPackage? = null,
    /**
     * Form of the medication
     */
    @b_2(name = "form")
    val form: FHIRCodeableConcept? = null,
    /**
     * Picture of the medication
     */
    @b_2(name = "image")
    val image: Array<FHIRAttachment>? = null,
    /**
     * Active or inactive ingredient
     */
    @b_2(name = "ingredient")
    val ingredient: Array<FHIRMedicationIngredient>? = null,
    /**
     * True if a brand
     */
    @b_2(name = "isBrand")
    val isBrand: Boolean? = null,
    /**
     * True if medication does not require a prescription
     */
    @b_2(name = "isOverTheCounter")
    val isOverTheCounter: Boolean? = null,
    /**
     * Manufacturer of the item
     */
    @b_2(name = "manufacturer")
    val manufacturer: FHIRCBReference? = null,
    /**
     * Status of the medication
     */
    @b_2(name = "status")
    val status: FHIRMedicationStatus? = null,
    @b_2(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "text")
    text: FHIRNarrative? = null,
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "implicitRules")
    implicitRules: String? = null,
    @b_2(name = "language")
    language: String? = null,
    @b_2(name = "meta")
    meta: FHIRMeta? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = "Medication"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
        language, meta, classResourceType)
