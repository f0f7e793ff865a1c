package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contributor information.
 */
@JsonClass(generateAdapter = true)
public class FHIRContributor(
    /**
     * Contact details to assist a user in finding and communicating with the
     * contributor.
     */
    @Json(name = "contact")
    public val contact: Array<FHIRContactDetail>? = null,
    /**
     * The name of the individual or organization responsible for the
     * contribution.
     */
    @Json(name = "name")
    public val name: String,
    /**
     * The type of contributor.
     */
    @Json(name = "type")
    public val type: FHIRContributorType,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "Contributor",
) : FHIRElement(
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType,
)
