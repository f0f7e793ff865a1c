package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * Entries in the list
 */
@JsonClass(generateAdapter = true)
open class FHIRListEntry (
	/**
	 * When item added to list
	 */
	@Json(name = "date") val date: FHIRCBDateTime? = null,
	/**
	 * If this item is actually marked as deleted
	 */
	@Json(name = "deleted") val deleted: Boolean? = null,
	/**
	 * Status/Workflow information about this item
	 */
	@Json(name = "flag") val flag: FHIRCodeableConcept? = null,
	/**
	 * Actual entry
	 */
	@Json(name = "item") val item: FHIRCBReference,
	/**
	 * Extensions that cannot be ignored even if unrecognized
	 */
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	/**
	 * Additional Content defined by implementations
	 */
	@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {

}
