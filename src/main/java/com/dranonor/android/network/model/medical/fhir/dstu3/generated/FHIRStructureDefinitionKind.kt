/*
 * Lists four structure-definition kinds; each @Json name is the string Moshi reads and writes in
 * place of the constant name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRStructureDefinitionKind {
  @Json(name = "primitive-type") PRIMITIVE_TYPE,
  @Json(name = "complex-type") COMPLEX_TYPE,
  @Json(name = "resource") RESOURCE,
  @Json(name = "logical") LOGICAL,
}
