/*
 * Declares the money form of a FHIR quantity. It passes all eight constructor parameters unchanged
 * to FHIRQuantity and differs only in that resourceType defaults to "Money".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use FHIRMoneyJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
open class FHIRMoney(
    @Json(name = "code")
    code: String? = null,
    @Json(name = "comparator")
    comparator: FHIRQuantityComparator? = null,
    @Json(name = "system")
    system: String? = null,
    @Json(name = "unit")
    unit: String? = null,
    @Json(name = "value")
    value: Float? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "Money"
) : FHIRQuantity (
        code, comparator, system, unit, value, fhirExtension, id, classResourceType
)
