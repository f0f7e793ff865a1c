/*
 * Models a FHIR Dosage element: how a medication is taken, with instructions, route, site, timing,
 * dose and rate, and maximum dose limits. Every property is nullable and defaults to null, so any
 * subset can be given. The extension, id and resourceType parameters go to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Choice pairs such as asNeededBoolean and asNeededCodeableConcept, or doseQuantity and doseRange,
 * are separate properties, and this constructor does not stop both from being set.
 * classResourceType defaults to "Dosage".
 */
@JsonClass(generateAdapter = true)
open class FHIRDosage(
	@Json(name = "additionalInstruction")
	val additionalInstruction: Array<FHIRCodeableConcept>? = null,

	@Json(name = "asNeededBoolean")
	val asNeededBoolean: Boolean? = null,

	@Json(name = "asNeededCodeableConcept")
	val asNeededCodeableConcept: FHIRCodeableConcept? = null,

	@Json(name = "doseQuantity")
	val doseQuantity: FHIRQuantity? = null,

	@Json(name = "doseRange")
	val doseRange: FHIRRange? = null,

	@Json(name = "maxDosePerAdministration")
	val maxDosePerAdministration: FHIRQuantity? = null,

	@Json(name = "maxDosePerLifetime")
	val maxDosePerLifetime: FHIRQuantity? = null,

	@Json(name = "maxDosePerPeriod")
	val maxDosePerPeriod: FHIRRatio? = null,

	@Json(name = "method")
	val method: FHIRCodeableConcept? = null,

	@Json(name = "patientInstruction")
	val patientInstruction: String? = null,

	@Json(name = "rateQuantity")
	val rateQuantity: FHIRQuantity? = null,

	@Json(name = "rateRange")
	val rateRange: FHIRRange? = null,

	@Json(name = "rateRatio")
	val rateRatio: FHIRRatio? = null,

	@Json(name = "route")
	val route: FHIRCodeableConcept? = null,

	@Json(name = "sequence")
	val sequence: Int? = null,

	@Json(name = "site")
	val site: FHIRCodeableConcept? = null,

	@Json(name = "text")
	val text: String? = null,

	@Json(name = "timing")
	val timing: FHIRTiming? = null,

	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,

	@Json(name = "id")
	id: String? = null,

	@Json(name = "resourceType")
	classResourceType: String? = "Dosage",

) : FHIRElement(fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)
