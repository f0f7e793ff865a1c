package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A set of information summarized from a list of other resources
 */
@JsonClass(generateAdapter = true)
open class FHIRList (
	@Json(name = "code") val code: FHIRCodeableConcept? = null,
	/**
	 * When the list was prepared
	 */
	@Json(name = "date") val date: FHIRCBDateTime? = null,
	/**
	 * Why list is empty
	 */
	@Json(name = "emptyReason") val emptyReason: FHIRCodeableConcept? = null,
	/**
	 * Context in which list created
	 */
	@Json(name = "encounter") val encounter: FHIRCBReference? = null,
	/**
	 * Entries in the list
	 */
	@Json(name = "entry") val entry: Array<FHIRListEntry>? = null,
	/**
	 * Business identifier
	 */
	@Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
	/**
	 * working | snapshot | changes
	 */
	@Json(name = "mode") val mode: FHIRListMode,
	/**
	 * Comments about the list
	 */
	@Json(name = "note") val note: Array<FHIRAnnotation>? = null,
	/**
	 * What order the list has
	 */
	@Json(name = "orderedBy") val orderedBy: FHIRCodeableConcept? = null,
	/**
	 * Who and/or what defined the list contents (aka Author)
	 */
	@Json(name = "source") val source: FHIRCBReference? = null,
	/**
	 * current | retired | entered-in-error
	 */
	@Json(name = "status") val status: FHIRListStatus,
	/**
	 * If all resources have the same subject
	 */
	@Json(name = "subject") val subject: FHIRCBReference? = null,
	/**
	 * Descriptive name for the list
	 */
	@Json(name = "title") val title: String? = null,
	/**
	 * Contained, inline Resources
	 */
	@Json(name = "contained") contained: Array<FHIRCBResource>? = null,
	/**
	 * Additional Content defined by implementations
	 */
	@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
	/**
	 * Extensions that cannot be ignored
	 */
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	/**
	 * Text summary of the resource, for human interpretation
	 */
	@Json(name = "text") text: FHIRNarrative? = null,
	/**
	 * Logical id of this artifact
	 */
	@Json(name = "id") id: String? = null,
	/**
	 * A set of rules under which this content was created
	 */
	@Json(name = "implicitRules") implicitRules: String? = null,
	/**
	 * Language of the resource content
	 */
	@Json(name = "language") language: String? = null,
	/**
	 * Metadata about the resource
	 */
	@Json(name = "meta") meta: FHIRMeta? = null,
	/**
	 * Type of resource
	 */
	@Json(name = "resourceType") classResourceType: String? = RESOURCE_TYPE
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType) {

	/**
	 * The literal here is the default for the resourceType field, so a list built in code without
	 * naming its type still reports itself as "List".
	 */
	companion object {
		/**
		 * JSON with no resourceType key gets this value through the constructor default, not from
		 * the payload.
		 */
		const val RESOURCE_TYPE = "List"
	}
}
