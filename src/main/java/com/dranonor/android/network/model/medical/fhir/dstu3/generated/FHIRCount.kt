package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A measured or measurable amount (or an amount that can potentially be measured).
 * Note that measured amounts include amounts that are not precisely quantified,
 * including amounts involving arbitrary units and floating currencies.
 */
@JsonClass(generateAdapter = true)
public class FHIRCount(
    /**
     * A computer processable form of the unit in some unit representation system.
     */
    @Json(name = "code")
    code: String? = null,
    /**
     * How the value should be understood and represented - whether the actual
     * value is greater or less than the stated value due to measurement issues;
     * e.g. if the comparator is "<" , then the real value is < stated value.
     */
    @Json(name = "comparator")
    comparator: FHIRQuantityComparator? = null,
    /**
     * The identification of the system that provides the coded form of the unit.
     */
    @Json(name = "system")
    system: String? = null,
    /**
     * A human-readable form of the unit.
     */
    @Json(name = "unit")
    unit: String? = null,
    @Json(name = "value")
    value: Float? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "Count",
) : FHIRQuantity(
    code = code,
    comparator = comparator,
    system = system,
    unit = unit,
    value = value,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType,
)
