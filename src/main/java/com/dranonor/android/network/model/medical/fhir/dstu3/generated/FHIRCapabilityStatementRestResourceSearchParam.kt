package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A search parameter on a rest resource; "name" and "type" have no default and must be given,
 * while all other properties default to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatementRestResourceSearchParam(
  @Json(name="definition")
  val definition:String? = null,
  /**
   *Description of search parameter
   * */
  @Json(name="documentation")
  val documentation:String? = null,
  /**
   *Conventional name for search parameter
   * */
  @Json(name="name")
  val name:String,
  @Json(name="type")
  val type:FHIRSearchParamType,
  /**
   *Extensions that cannot be ignored
   *
   * Extension instances referenced from this element.
   *
   * */
  @Json(name="modifierExtension")
  modifierExtension:Array<FHIRExtension>? = null,
  /**
   *Additional content defined by implementations
   *
   * Extension instances referenced from this element.
   *
   * */
  @Json(name="extension")
  fhirExtension:Array<FHIRExtension>? = null,
  /**
   *Unique id for inter-element referencing
   *
   * ID assigned to this element.
   *
   * */
  @Json(name="id")
  id:String? = null,
  /**
   *This tells what type of this **Element** actually is.
   * */
  @Json(name="resourceType")
  classResourceType:String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id
    = id, classResourceType = classResourceType)
