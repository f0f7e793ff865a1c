/*
 * Models a JSON object whose six own fields are optional and default to null, plus four inherited
 * values passed on to FHIRBackboneElement; Moshi generates its adapter because of the @JsonClass
 * annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate

/**
 * The class and its six properties are open, so subclasses may override them. The last four are
 * plain constructor parameters here, not properties, and the JSON key "extension" maps to the
 * fhirExtension argument.
 */
@JsonClass(generateAdapter = true)
public open class FHIRGoalTarget(
  @Json(name = "detailCodeableConcept")
  public open val detailCodeableConcept: FHIRCodeableConcept? = null,
  @Json(name = "detailQuantity")
  public open val detailQuantity: FHIRQuantity? = null,
  @Json(name = "detailRange")
  public open val detailRange: FHIRRange? = null,
  @Json(name = "dueDate")
  public open val dueDate: FHIRCBDate? = null,
  @Json(name = "dueDuration")
  public open val dueDuration: FHIRDuration? = null,
  @Json(name = "measure")
  public open val measure: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
