package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2
import nb.FHIRCBDate
import nb.FHIRCBDateTime

/**
 * Defines an expected trigger for a module
 *
 * A description of a triggering event. Triggering events can be named events, data events, or
 * periodic, as determined by the type element.
 */
@c_2(generateAdapter = true)
open class FHIRTriggerDefinition constructor(
  @b_2(name = "eventData")
  open val eventData: FHIRDataRequirement? = null,
  @b_2(name = "eventName")
  open val eventName: String? = null,
  @b_2(name = "eventTimingDate")
  open val eventTimingDate: FHIRCBDate? = null,
  @b_2(name = "eventTimingDateTime")
  open val eventTimingDateTime: FHIRCBDateTime? = null,
  @b_2(name = "eventTimingReference")
  open val eventTimingReference: FHIRCBReference? = null,
  @b_2(name = "eventTimingTiming")
  open val eventTimingTiming: FHIRTiming? = null,
  @b_2(name = "type")
  open val type: FHIRTriggerType,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = "TriggerDefinition"
) : FHIRElement(fhirExtension, id, classResourceType)
