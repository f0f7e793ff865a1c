/*
 * Three extension context codes; Moshi maps FHIR_EXTENSION to and from the string "extension".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRExtensionContext {
  @Json(name = "resource") RESOURCE,

  @Json(name = "datatype") DATATYPE,

  @Json(name = "extension") FHIR_EXTENSION;
}
