package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A measured or measurable amount.
 */
@JsonClass(generateAdapter = true)
public open class FHIRQuantity(
  @Json(name = "code")
  public open val code: String? = null,
  /**
   * How the value should be understood and represented - whether the actual value is greater or
   * less than the stated value due to measurement issues; e.g. if the comparator is "<" , then the
   * real value is < stated value.
   */
  @Json(name = "comparator")
  public open val comparator: FHIRQuantityComparator? = null,
  /**
   * The identification of the terminology system - the source of the code.
   */
  @Json(name = "system")
  public open val system: String? = null,
  /**
   * A human-readable form of the unit.
   */
  @Json(name = "unit")
  public open val unit: String? = null,
  /**
   * The value of the measured amount.
   */
  @Json(name = "value")
  public open val `value`: Float? = null,
  /**
   * Extensions Additional Content defined by implementations.
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * Id Unique id for the element within a resource (for internal references). This may be any
   * string value that does not contain spaces.
   */
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Quantity",
) : FHIRElement(fhirExtension, id, classResourceType)
