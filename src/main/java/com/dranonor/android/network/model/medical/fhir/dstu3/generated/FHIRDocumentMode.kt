package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDocumentMode {

    /**
     * This resource is producing the document being referenced.
     * */

    @Json(name = "producer")
    PRODUCER ,


    /**
     * This resource is consuming the document being referenced.
     * */

    @Json(name = "consumer")
    CONSUMER 

}
