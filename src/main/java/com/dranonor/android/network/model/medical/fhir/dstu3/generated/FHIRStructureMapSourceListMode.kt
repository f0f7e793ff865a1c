package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import jsonbinding.JsonName

/**
 * The JSON codes use underscores, for example NOT_FIRST is read and written as "not_first".
 */
enum class FHIRStructureMapSourceListMode {
    @JsonName(name = "first") FIRST, @JsonName(name = "not_first") NOT_FIRST, @JsonName(name = "last") LAST, @JsonName(name = "not_last") NOT_LAST, @JsonName(name = "only_one") ONLY_ONE,
}
