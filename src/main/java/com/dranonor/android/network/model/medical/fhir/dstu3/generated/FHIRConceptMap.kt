package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A statement of relationships from one set of concepts to one or more other concepts - either code systems or data elements, 
 * or classes in class models.
 */
@JsonClass(generateAdapter = true)
open class FHIRConceptMap(
	@Json(name = "contact") contact: Array<FHIRContactDetail>? = null,
	@Json(name = "copyright") copyright: String? = null,
	@Json(name = "date") date: FHIRCBDateTime? = null,
	@Json(name = "experimental") experimental: Boolean? = null,
	@Json(name = "description") fhirDescription: String? = null,
	@Json(name = "group") group: Array<FHIRConceptMapGroup>? = null,
	@Json(name = "identifier") identifier: FHIRIdentifier? = null,
	@Json(name = "jurisdiction") jurisdiction: Array<FHIRCodeableConcept>? = null,
	@Json(name = "name") name: String? = null,
	@Json(name = "publisher") publisher: String? = null,
	@Json(name = "purpose") purpose: String? = null,
	@Json(name = "sourceReference") sourceReference: FHIRCBReference? = null,
	@Json(name = "sourceUri") sourceUri: String? = null,
	@Json(name = "status") status: FHIRPublicationStatus,
	@Json(name = "targetReference") targetReference: FHIRCBReference? = null,
	@Json(name = "targetUri") targetUri: String? = null,
	@Json(name = "title") title: String? = null,
	@Json(name = "url") url: String? = null,
	@Json(name = "useContext") useContext: Array<FHIRUsageContext>? = null,
	@Json(name = "version") version: String? = null,
	@Json(name = "contained") contained: Array<FHIRCBResource>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "text") text: FHIRNarrative? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "implicitRules") implicitRules: String? = null,
	@Json(name = "language") language: String? = null,
	@Json(name = "meta") meta: FHIRMeta? = null,
	@Json(name = "resourceType") classResourceType: String? = "ConceptMap"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType) {

	/**
	 * Contact details for the publisher
	 */
	val contact: Array<FHIRContactDetail>? = contact

	/**
	 * Use and/or publishing restrictions
	 */
	val copyright: String? = copyright

	/**
	 * Date last changed
	 */
	val date: FHIRCBDateTime? = date

	/**
	 * For testing purposes, not real usage
	 */
	val experimental: Boolean? = experimental

	/**
	 * Natural language description of the concept map
	 */
	val description: String? = fhirDescription

	/**
	 * Mappings for a concept from the source set
	 */
	val group: Array<FHIRConceptMapGroup>? = group

	/**
	 * Additional identifier for the concept map
	 */
	val identifier: FHIRIdentifier? = identifier

	/**
	 * Intended jurisdiction for concept map (if applicable)
	 */
	val jurisdiction: Array<FHIRCodeableConcept>? = jurisdiction

	/**
	 * Name for this concept map (computer friendly)
	 */
	val name: String? = name

	/**
	 * Name of the publisher (organization or individual)
	 */
	val publisher: String? = publisher

	/**
	 * Why this concept map is defined
	 */
	val purpose: String? = purpose

	/**
	 * The source value set that contains the concepts that are being mapped
	 */
	val sourceReference: FHIRCBReference? = sourceReference

	/**
	 * The url to access the source value set
	 */
	val sourceUri: String? = sourceUri

	/**
	 * Publication status of the concept map
	 */
	val status: FHIRPublicationStatus = status

	/**
	 * The target value set which provides context for the mappings
	 */
	val targetReference: FHIRCBReference? = targetReference

	/**
	 * The url to access the target value set
	 */
	val targetUri: String? = targetUri

	/**
	 * Name for this concept map (human friendly)
	 */
	val title: String? = title

	/**
	 * Canonical identifier for this concept map, represented as a URI (globally unique)
	 */
	val url: String? = url

	/**
	 * The context that the content is intended to support
	 */
	val useContext: Array<FHIRUsageContext>? = useContext

	/**
	 * Business version of the concept map
	 */
	val version: String? = version
}
