/*
 * Holds one study entry of an imaging manifest: series and uid are required, endpoint and
 * imagingStudy default to null, and the last four parameters go up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with FHIRImagingManifestStudyJsonAdapter, whose slow path relies on these
 * parameter defaults.
 */
@JsonClass(generateAdapter = true)
open class FHIRImagingManifestStudy(
	@Json(name = "endpoint")
	open val endpoint: Array<FHIRCBReference>? = null,
	@Json(name = "imagingStudy")
	open val imagingStudy: FHIRCBReference? = null,
	@Json(name = "series")
	open val series: Array<FHIRImagingManifestStudySeries>,
	@Json(name = "uid")
	open val uid: String,
	@Json(name = "modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id")
	id: String? = null,
	@Json(name = "resourceType")
	classResourceType: String? = null
) :	FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}
