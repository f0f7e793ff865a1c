/*
 * Lists container kinds, each mapped to the lowercase JSON name in its annotation for
 * serialization and parsing.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMedicationContainer {
  @Json(name = "ampoule")
  AMPOULE,

  @Json(name = "bottle")
  BOTTLE,

  @Json(name = "box")
  BOX,

  @Json(name = "cartridge")
  CARTRIDGE,

  @Json(name = "container")
  CONTAINER,

  @Json(name = "tube")
  TUBE,

  @Json(name = "unitdose")
  UNITDOSE,

  @Json(name = "vial")
  VIAL,
}
