/*
 * Models one teardown action with a required, non-null operation. The four optional element fields
 * are forwarded unchanged to FHIRBackboneElement, and JSON keys come from the @Json names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRTestScriptTeardownAction(
  @Json(name = "operation")
  val operation: FHIRTestScriptSetupActionOperation,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  extensions: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, extensions, id, classResourceType)
