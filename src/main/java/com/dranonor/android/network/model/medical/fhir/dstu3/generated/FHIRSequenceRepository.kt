package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A repository entry for a sequence. type is the only required field; the last four parameters are
 * passed through to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
public open class FHIRSequenceRepository(
  /**
   * Dataset Id
   */
  @Json(name = "datasetId")
  public open val datasetId: String? = null,
  /**
   * Name of the repository
   */
  @Json(name = "name")
  public open val name: String? = null,
  /**
   * Id of the readset
   */
  @Json(name = "readsetId")
  public open val readsetId: String? = null,
  /**
   * Type of the repository
   */
  @Json(name = "type")
  public open val type: FHIRRepositoryType,
  /**
   * URI of the repository
   */
  @Json(name = "url")
  public open val url: String? = null,
  /**
   * Id of the variantset
   */
  @Json(name = "variantsetId")
  public open val variantsetId: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
