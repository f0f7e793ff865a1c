package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
  type JSON mapping
    B - boolean ; C - code ; DT - dateTime ; DC - decimal ; ID - id
    S - sequenceLinkId ; ST - string ; U - uri ; BS - base64Binary
    O - object ; OA - object; OI - object ; OX - object ; OD - object;
    IN - integer; AR - Array
  --------------------------------------------------------------------------------------------------
   OI: list or map similar types
*/

@JsonClass(generateAdapter = true)
open class FHIRProcessRequestItem (
  @Json(name="sequenceLinkId") val sequenceLinkId : Int,
  @Json(name="modifierExtension") modifierExtension : Array<FHIRExtension>? = null,
  @Json(name="extension") fhirExtension : Array<FHIRExtension>? = null,
  @Json(name="id") id: String? = null,
  @Json(name="resourceType") classResourceType: String? = null
  ) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
