/*
 * Models one supported REST interaction of a capability statement resource: a required interaction
 * code plus optional documentation. The extension, id and resourceType arguments are forwarded to
 * FHIRBackboneElement. FHIRCapabilityStatementRestResourceInteractionJsonAdapter builds it from
 * JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRCapabilityStatementRestResourceInteraction: FHIRBackboneElement {

    /**
     * This value is non-null, and the adapter throws rather than build an instance without it.
     */
    public val code: FHIRFHIRRestfulInteractions
    public val documentation: String?


    public constructor(
        @Json(name = "code") code: FHIRFHIRRestfulInteractions,
        @Json(name = "documentation") documentation: String? = null,
        @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "resourceType") classResourceType: String? = null
    )
            : super(
        modifierExtension,
        fhirExtension,
        id,
        classResourceType,
    ) {
        this.code = code
        this.documentation = documentation
    }
}
