package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * Defines an expected trigger for a module
 *
 * A description of a triggering event. Triggering events can be named events, data events, or
 * periodic, as determined by the type element.
 */
@JsonClass(generateAdapter = true)
open class FHIRTriggerDefinition constructor(
  @Json(name = "eventData")
  open val eventData: FHIRDataRequirement? = null,
  @Json(name = "eventName")
  open val eventName: String? = null,
  @Json(name = "eventTimingDate")
  open val eventTimingDate: FHIRCBDate? = null,
  @Json(name = "eventTimingDateTime")
  open val eventTimingDateTime: FHIRCBDateTime? = null,
  @Json(name = "eventTimingReference")
  open val eventTimingReference: FHIRCBReference? = null,
  @Json(name = "eventTimingTiming")
  open val eventTimingTiming: FHIRTiming? = null,
  @Json(name = "type")
  open val type: FHIRTriggerType,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "TriggerDefinition"
) : FHIRElement(fhirExtension, id, classResourceType)
