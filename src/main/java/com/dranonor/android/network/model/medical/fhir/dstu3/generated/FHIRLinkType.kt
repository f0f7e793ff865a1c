package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
* The type of link between this patient resource and another patient resource.
*/
enum class FHIRLinkType {

    @Json(name = "replaced-by")
    REPLACED_BY,

    @Json(name = "replaces")
    REPLACES,

    @Json(name = "refer")
    REFER,

    /**
     * The wire code is "seealso" as one word with no hyphen, unlike "replaced-by"; a hyphenated
     * form would not match.
     */
    @Json(name = "seealso")
    SEEALSO
}
