/*
 * Holds one test of a test script: a required array of test actions, an optional description and
 * name, and base element fields passed straight to FHIRBackboneElement. @JsonClass asks Moshi for
 * an adapter keyed by the @Json names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRTestScriptTest(
  @Json(name = "action")
  val actions: Array<FHIRTestScriptTestAction>,
  @Json(name = "description")
  val description: String? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  extensions: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, extensions, id, classResourceType)
