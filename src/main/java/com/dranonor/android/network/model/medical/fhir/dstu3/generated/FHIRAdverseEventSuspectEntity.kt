package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An entity suspected of having caused an adverse event, with its causality assessment.
 */
@JsonClass(generateAdapter = true)
public open class FHIRAdverseEventSuspectEntity(
  /**
   * Information on the possible cause of the event.
   */
  @Json(name = "causality")
  open val causality: FHIRAdverseEventCausality? = null,
  @Json(name = "causalityAssessment")
  open val causalityAssessment: FHIRCodeableConcept? = null,
  /**
   * Individual who made the determination of causality.
   */
  @Json(name = "causalityAuthor")
  open val causalityAuthor: FHIRCBReference? = null,
  @Json(name = "causalityMethod")
  open val causalityMethod: FHIRCodeableConcept? = null,
  @Json(name = "causalityProductRelatedness")
  open val causalityProductRelatedness: String? = null,
  @Json(name = "causalityResult")
  open val causalityResult: FHIRCodeableConcept? = null,
  /**
   * Refers to the specific entity that caused the adverse event.
   */
  @Json(name = "instance")
  open val instance: FHIRCBReference,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType
)
