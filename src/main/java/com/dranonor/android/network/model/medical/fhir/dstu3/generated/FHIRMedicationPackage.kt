package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Details about packaged medications.
 *
 * Information about a group of medication produced or packaged from one or more
 * ingredients or by repackaging information from other manufacturer.
 */
@JsonClass(generateAdapter = true)
open class FHIRMedicationPackage(
	/**
	 * Batch.
	 *
	 * Information about a group of medication produced or packaged from one or
	 * more ingredients or by repackaging information from other manufacturer.
	 */
	@Json(name = "batch") val batches: Array<FHIRMedicationPackageBatch>? = null,
	/**
	 * Container.
	 *
	 * A code that defines the specific type of packaging that the medication can
	 * be found in. This code should be from "A coded concept defining the type
	 * of a medication package.
	 */
	@Json(name = "container") val container: FHIRCodeableConcept? = null,
	/**
	 * Content.
	 *
	 * A set of components that go to make up the described item.
	 */
	@Json(name = "content") val contents: Array<FHIRMedicationPackageContent>? = null,
	/**
	 * Extensions that cannot be ignored.
	 *
	 * May be used to represent additional information that is not part of the
	 * basic definition of the element (and inherits the underlying resource's
	 * definition), and that modifies the understanding of the element that
	 * contains it and/or the understanding of the containing element's
	 * descendants. Usually modifier elements provide negation or qualification.
	 * To make the use of extensions safe and managable, there is a strict set of
	 * governance applied to the definition and use of extensions. Though any
	 * implementer is allowed to define an extension, there is a set of
	 * requirements that SHALL be met as part of the definition of the extension.
	 * Applications processing a resource are required to check for modifier
	 * extensions.  Modifier extensions SHALL NOT change the meaning of any
	 * elements on Resource or DomainResource (including cannot change the meaning
	 * of modifierExtension itself).
	 */
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	/**
	 * String of characters used to identify a name or a resource.
	 *
	 * Unique id for the element within a resource (for internal references). This
	 * may be any string value that does not contain spaces.
	 */
	@Json(name = "id") id: String? = null,
	/**
	 * Type de ressource.
	 *
	 * This is a MedicationPackage resource
	 */
	@Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}
