/*
 * Maps each library kind to the exact lowercase, hyphenated string that Moshi reads and writes for
 * it in JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRLibraryType {

    @Json(name = "logic-library")
    LOGIC_LIBRARY,

    @Json(name = "model-definition")
    MODEL_DEFINITION,

    @Json(name = "asset-collection")
    ASSET_COLLECTION,

    @Json(name = "module-definition")
    MODULE_DEFINITION
}
