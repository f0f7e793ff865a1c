/*
 * Message source description with a required endpoint and optional contact, name, software and
 * version. The extension, id and resource-type arguments pass through to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Constructing this class without an endpoint fails. resourceType defaults to null, and the
 * generated adapter never reads or writes it.
 */
@JsonClass(generateAdapter = true)
open class FHIRMessageHeaderSource(
  @Json(name = "contact")
  open val contact: FHIRContactPoint? = null,
  @Json(name = "endpoint")
  open val endpoint: String,
  @Json(name = "name")
  open val name: String? = null,
  @Json(name = "software")
  open val software: String? = null,
  @Json(name = "version")
  open val version: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
