/*
 * Five concept property codes, matched by Moshi on their @Json strings; NOT_SELECTABLE uses the
 * camel-case string "notSelectable".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRFHIRDefinedConceptProperties {
    @Json(name = "inactive") INACTIVE,

    @Json(name = "deprecated") DEPRECATED,

    @Json(name = "notSelectable") NOT_SELECTABLE,

    @Json(name = "parent") PARENT,

    @Json(name = "child") CHILD;
}
