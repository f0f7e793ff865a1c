package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRStructureMapTransform {
  @Json(name = "create")
  CREATE,
  @Json(name = "copy")
  COPY,
  @Json(name = "truncate")
  TRUNCATE,
  @Json(name = "escape")
  ESCAPE,
  @Json(name = "cast")
  CAST,
  @Json(name = "append")
  APPEND,
  @Json(name = "translate")
  TRANSLATE,
  @Json(name = "reference")
  REFERENCE,
  @Json(name = "dateOp")
  DATE_OP,
  @Json(name = "uuid")
  UUID,
  @Json(name = "pointer")
  POINTER,
  @Json(name = "evaluate")
  EVALUATE,
  @Json(name = "cc")
  CC,
  @Json(name = "c")
  C,
  @Json(name = "qty")
  QTY,
  @Json(name = "id")
  ID,
  @Json(name = "cp")
  CP,
}
