/*
 * Two operation kinds, read and written as the JSON values operation and query.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIROperationKind {
    @Json(name = "operation") OPERATION,
    @Json(name = "query") QUERY
}
