/*
 * Models a test script teardown as a required array of teardown actions. The optional
 * modifierExtension, extension, id and resourceType values are forwarded unchanged to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRTestScriptTeardown(
  @Json(name = "action")
  val actions: Array<FHIRTestScriptTeardownAction>,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  extensions: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, extensions, id, classResourceType)
