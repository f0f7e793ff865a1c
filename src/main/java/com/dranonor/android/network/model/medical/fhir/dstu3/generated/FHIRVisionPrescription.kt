package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhir.FHIRCBDateTime
import fhir.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * The last nine parameters are not stored here; they are passed straight to FHIRDomainResource.
 */
@c_2(generateAdapter = true)
open class FHIRVisionPrescription(
        // An authorization for the supply of glasses and/or contact lenses to a
        // patient.
        @b_2(name = "dateWritten")
        val dateWritten: FHIRCBDateTime? = null,
        @b_2(name = "dispense")
        val dispense: Array<FHIRVisionPrescriptionDispense>? = null,
        @b_2(name = "encounter")
        val encounter: FHIRCBReference? = null,
        @b_2(name = "identifier")
        val identifier: Array<FHIRIdentifier>? = null,
        @b_2(name = "patient")
        val patient: FHIRCBReference? = null,
        @b_2(name = "prescriber")
        val prescriber: FHIRCBReference? = null,
        @b_2(name = "reasonCodeableConcept")
        val reasonCodeableConcept: FHIRCodeableConcept? = null,
        @b_2(name = "reasonReference")
        val reasonReference: FHIRCBReference? = null,
        @b_2(name = "status")
        val status: String? = null,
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
        classResourceType: String? = "VisionPrescription",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
        classResourceType)
