package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Identifies a single instance by SOP class and UID.
 */
@JsonClass(generateAdapter = true)
open class FHIRImagingManifestStudySeriesInstance(
    /**
     * DICOM SOP Class UID of the selected instance.
     */
    @Json(name = "sopClass")
    val sopClass: String,

    /**
     * Unique id for the image.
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
