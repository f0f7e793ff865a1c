/*
 * Carries one DICOM instance of an imaging study series for Moshi, which serializes it through the
 * generated adapter below; sopClass and uid are required, the other fields default to null, and
 * the last four parameters are handed to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRImagingStudySeriesInstance(
    @Json(name = "number")
    val number: Int? = null,
    /** DICOM Image type  */
    @Json(name = "sopClass")
    val sopClass: String,
    /** Description of instance  */
    @Json(name = "title")
    val title: String? = null,
    /** DICOM instance unique identifier  */
    @Json(name = "uid")
    val uid: String,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
