/*
 * Maps each guide page kind to the lowercase JSON string Moshi uses for it, and a string not
 * listed here is rejected when reading.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRGuidePageKind {
    @Json(name = "page")
    PAGE,
    @Json(name = "example")
    EXAMPLE,
    @Json(name = "list")
    LIST,
    @Json(name = "include")
    INCLUDE,
    @Json(name = "directory")
    DIRECTORY,
    @Json(name = "dictionary")
    DICTIONARY,
    @Json(name = "toc")
    TOC,
    @Json(name = "resource")
    RESOURCE
}
