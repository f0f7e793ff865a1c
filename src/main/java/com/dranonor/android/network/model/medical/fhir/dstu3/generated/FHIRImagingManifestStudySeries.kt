package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A series of key images references.
 */
@JsonClass(generateAdapter = true)
open class FHIRImagingManifestStudySeries(
    /**
     * The network service providing retrieval for the series.
     */
    @Json(name = "endpoint")
    val endpoint: Array<FHIRCBReference>? = null,

    /**
     * Identifies a single instance by SOP class and UID.
     */
    @Json(name = "instance")
    val instance: Array<FHIRImagingManifestStudySeriesInstance>,

    /**
     * Unique id for the series.
     */
    @Json(name = "uid")
    val uid: String,

    /**
     * Extensions that cannot be ignored - child element definition.
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    /**
     * Extensions of the element.
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    /**
     * The FHIR object id.
     */
    @Json(name = "id")
    id: String? = null,

    /**
     * The resource type.
     */
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
