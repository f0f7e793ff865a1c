/*
 * Lists filter operators as Kotlin constants, each read and written in JSON as the string in its
 * annotation, such as EQ as "=" and IN_VALUE as "in".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRFilterOperator {
  @Json(name = "=") EQ,
  @Json(name = "is-a") IS_A, @Json(name = "descendent-of") DESCENDENT_OF, @Json(name = "is-not-a") IS_NOT_A, @Json(name = "regex") REGEX, @Json(
    name = "in")
  IN_VALUE, @Json(name = "not-in") NOT_IN, @Json(name = "generalizes") GENERALIZES, @Json(name = "exists") EXISTS
}
