package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2
import fhir.FHIRCBDateTime
import fhir.FHIRCBResource

/**
 * A statement of relationships from one set of concepts to one or more other concepts - either code systems or data elements, 
 * or classes in class models.
 */
@c_2(generateAdapter = true)
open class FHIRConceptMap(
	@b_2(name = "contact") contact: Array<FHIRContactDetail>? = null,
	@b_2(name = "copyright") copyright: String? = null,
	@b_2(name = "date") date: FHIRCBDateTime? = null,
	@b_2(name = "experimental") experimental: Boolean? = null,
	@b_2(name = "description") fhirDescription: String? = null,
	@b_2(name = "group") group: Array<FHIRConceptMapGroup>? = null,
	@b_2(name = "identifier") identifier: FHIRIdentifier? = null,
	@b_2(name = "jurisdiction") jurisdiction: Array<FHIRCodeableConcept>? = null,
	@b_2(name = "name") name: String? = null,
	@b_2(name = "publisher") publisher: String? = null,
	@b_2(name = "purpose") purpose: String? = null,
	@b_2(name = "sourceReference") sourceReference: FHIRCBReference? = null,
	@b_2(name = "sourceUri") sourceUri: String? = null,
	@b_2(name = "status") status: FHIRPublicationStatus,
	@b_2(name = "targetReference") targetReference: FHIRCBReference? = null,
	@b_2(name = "targetUri") targetUri: String? = null,
	@b_2(name = "title") title: String? = null,
	@b_2(name = "url") url: String? = null,
	@b_2(name = "useContext") useContext: Array<FHIRUsageContext>? = null,
	@b_2(name = "version") version: String? = null,
	@b_2(name = "contained") contained: Array<FHIRCBResource>? = null,
	@b_2(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@b_2(name = "text") text: FHIRNarrative? = null,
	@b_2(name = "id") id: String? = null,
	@b_2(name = "implicitRules") implicitRules: String? = null,
	@b_2(name = "language") language: String? = null,
	@b_2(name = "meta") meta: FHIRMeta? = null,
	@b_2(name = "resourceType") classResourceType: String? = "ConceptMap"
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
