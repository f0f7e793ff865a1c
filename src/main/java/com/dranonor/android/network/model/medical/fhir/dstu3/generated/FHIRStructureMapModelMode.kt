package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import jsonbinding.JsonName

/**
 * Each constant maps to the lowercase JSON code given in its JsonName.
 */
enum class FHIRStructureMapModelMode {
    @JsonName(name = "source") SOURCE, @JsonName(name = "queried") QUERIED, @JsonName(name = "target") TARGET, @JsonName(name = "produced") PRODUCED,
}
