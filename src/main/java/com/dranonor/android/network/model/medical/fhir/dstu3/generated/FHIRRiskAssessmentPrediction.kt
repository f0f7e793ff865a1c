package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The [FHIRRiskAssessmentPrediction] struct.

 * Describes the expected outcome for the subject.
 */
@JsonClass(generateAdapter = true)
open class FHIRRiskAssessmentPrediction(
    /** One of the potential outcomes for the patient (e.g. remission, death, a particular condition). */
    @Json(name = "outcome") val outcome: FHIRCodeableConcept,
    /** How likely is the outcome (in the specified timeframe). */
    @Json(name = "probabilityDecimal") val probabilityDecimal: Float? = null,
    /** How likely is the outcome (in the specified timeframe). */
    @Json(name = "probabilityRange") val probabilityRange: FHIRRange? = null,
    /** Indicates how likely the outcome is (in the specified timeframe). */
    @Json(name = "qualitativeRisk") val qualitativeRisk: FHIRCodeableConcept? = null,
    /** Additional information explaining the basis for the prediction. */
    @Json(name = "rationale") val rationale: String? = null,
    /** Indicates the risk for this particular subject (with their specific characteristics) divided by the risk of the population in general. (Numbers greater than 1 = higher risk than the population, numbers less than 1 = lower risk.). */
    @Json(name = "relativeRisk") val relativeRisk: Float? = null,
    /** Indicates the period of time or age range of the subject to which the specified probability applies. */
    @Json(name = "whenPeriod") val whenPeriod: FHIRPeriod? = null,
    /** Indicates the period of time or age range of the subject to which the specified probability applies. */
    @Json(name = "whenRange") val whenRange: FHIRRange? = null,
    // MARK: BackboneElement
    /** May be used to represent additional information that is not part of the basic definition of the element and that modifies the understanding of the element in which it is contained. */
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    // MARK: Element
    /** May be used to represent additional information that is not part of the basic definition of the resource. */
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    /** Unique id for inter-element referencing */
    @Json(name = "id") id: String? = null,
    // MARK: Resource
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    // MARK: Element
    fhirExtension = fhirExtension,
    id = id,
    // MARK: Resource
    classResourceType = classResourceType,
    // MARK: BackboneElement
    modifierExtension = modifierExtension
)
