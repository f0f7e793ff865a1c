package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The [FHIRSampledData] struct.

 * A series of measurements taken by a device, with upper and lower limits. There may be more than one dimension in the data.
 */
@JsonClass(generateAdapter = true)
open class FHIRSampledData(
    /** A series of data points which are decimal values separated by a single space (character u20). The special values "E" (error), "L" (below detection limit) and "U" (above detection limit) can also be used in place of a decimal value. */
    @Json(name = "data") val data: String,
    /** The number of sample points at each time point. If this value is greater than one, then the dimensions will be interlaced - all the sample points for a point in time will be recorded at once. */
    @Json(name = "dimensions") val dimensions: Int,
    /** A correction factor that is applied to the sampled data points before they are added to the origin. */
    @Json(name = "factor") val factor: Float? = null,
    /** The lower limit of detection of the measured points. This is needed if any of the data points have the value "L" (lower than detection limit). */
    @Json(name = "lowerLimit") val lowerLimit: Float? = null,
    /** The base quantity that a measured value of zero represents. In addition, this provides the units of the entire measurement series. */
    @Json(name = "origin") val origin: FHIRQuantity,
    /** The length of time between sampling times, measured in milliseconds. */
    @Json(name = "period") val period: Float,
    /** The upper limit of detection of the measured points. This is needed if any of the data points have the value "U" (higher than detection limit). */
    @Json(name = "upperLimit") val upperLimit: Float? = null,
    // MARK: Element
    /** May be used to represent additional information that is not part of the basic definition of the resource. */
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    /** Unique id for inter-element referencing */
    @Json(name = "id") id: String? = null,
    // MARK: Resource
    @Json(name = "resourceType") classResourceType: String? = "SampledData"
) : FHIRElement(
    // MARK: Element
    fhirExtension = fhirExtension,
    id = id,
    // MARK: Resource
    classResourceType = classResourceType
)
