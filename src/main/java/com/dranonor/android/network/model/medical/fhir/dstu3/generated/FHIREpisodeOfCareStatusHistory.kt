package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The history of statuses that the EpisodeOfCare has been through (without requiring processing the
 * history of the resource).
 */
@JsonClass(generateAdapter = true)
open class FHIREpisodeOfCareStatusHistory(
	/**
	 * The period during this EpisodeOfCare that the specific status applied.
	 */
	@Json(name = "period")
	public open val period: FHIRPeriod,

	/**
	 * planned | waitlist | active | onhold | finished | cancelled +.
	 */
	@Json(name = "status")
	public open val status: FHIREpisodeOfCareStatus,

	/**
	 * May be used to represent additional information that is not part of the basic definition of
	 * the element and that modifies the understanding of the element that contains it and/or the
	 * understanding of the containing element's descendants. Usually modifier elements provide
	 * negation or qualification. To make the use of extensions safe and manageable, there is a
	 * strict set of governance  applied to the definition and use of extensions. Though any
	 * implementer is allowed to define an extension, there is a set of requirements that SHALL be
	 * met as part of the definition of the extension. Applications processing a resource are
	 * required to check for modifier extensions.   Modifier extensions SHALL NOT change the meaning
	 * of any elements on Resource or DomainResource (including cannot change the meaning of
	 * modifierExtension itself).
	 */
	@Json(name = "modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,

	/**
	 * May be used to represent additional information that is not part of the basic definition of
	 * the element. To make the use of extensions safe and manageable, there is a strict set of
	 * governance applied to the definition and use of extensions. Though any implementer is allowed
	 * to define an extension, there is a set of requirements that SHALL be met as part of the
	 * definition of the extension.
	 */
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,

	/**
	 * The logical id of the resource, as used in the URL for the resource. Once assigned, this value
	 * never changes.
	 */
	@Json(name = "id")
	id: String? = null,

	/**
	 * This is a EpisodeOfCareStatusHistory resource
	 */
	@Json(name = "resourceType")
	classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
