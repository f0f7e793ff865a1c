package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A related artifact: citation, document, resource or URL, with its relation type.
 */
@JsonClass(generateAdapter = true)
public open class FHIRRelatedArtifact(
    @Json(name = "citation") public val citation: String? = null,
    @Json(name = "display") public val display: String? = null,
    @Json(name = "document") public val document: FHIRAttachment? = null,
    @Json(name = "resource") public val resource: FHIRCBReference? = null,
    @Json(name = "type") public val type: FHIRRelatedArtifactType,
    @Json(name = "url") public val url: String? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "RelatedArtifact",
) : FHIRElement(fhirExtension, id, classResourceType)
