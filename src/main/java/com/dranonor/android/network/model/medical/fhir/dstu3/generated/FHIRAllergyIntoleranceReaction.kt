package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fast Healthcare Interoperability Resources
 *
 * Adverse reaction event linked to exposure to a substance.
 */
@JsonClass(generateAdapter = true)
open class FHIRAllergyIntoleranceReaction(
    /**
     * How the subject was exposed to the substance.
     */
    @Json(name = "exposureRoute") val exposureRoute: FHIRCodeableConcept? = null,
    /**
     * Description of the event as a whole.
     */
    @Json(name = "description") val fhirDescription: String? = null,
    /**
     * Clinical symptoms/signs associated with the Event.
     */
    @Json(name = "manifestation") val manifestation: Array<FHIRCodeableConcept>,
    /**
     * Text about event not captured in other fields.
     */
    @Json(name = "note") val note: Array<FHIRAnnotation>? = null,
    /**
     * Date(/time) when manifestations showed.
     */
    @Json(name = "onset") val onset: FHIRCBDateTime? = null,
    /**
     * mild | moderate | severe (of event as a whole).
     */
    @Json(name = "severity") val severity: FHIRAllergyIntoleranceSeverity? = null,
    /**
     * Specific substance or pharmaceutical product considered to be responsible for Event.
     */
    @Json(name = "substance") val substance: FHIRCodeableConcept? = null,
    /**
     * May be used to represent additional information that is not part of the basic definition of the element and that modifies the understanding of the element that contains it.
     */
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    /**
     * An Extension
     */
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    /**
     * Logical id of this artefact
     */
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
