/*
 * Holds the detail of a care plan activity decoded from JSON: what is done, when, where, by whom
 * and why, along with its status. Every field except status is optional.
 * FHIRCarePlanActivityDetailJsonAdapter reads and writes it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null except status, which has a non-null type and no default. Kotlin
 * callers must always pass status, and the adapter rejects JSON that lacks it or holds null there.
 * JSON "description" maps to fhirDescription and "extension" to fhirExtension. Kotlin compiles the
 * defaults into a synthetic constructor that takes an Int bit mask, and the adapter calls it by
 * reflection when keys are missing.
 */
@JsonClass(generateAdapter = true)
open class FHIRCarePlanActivityDetail(
        @Json(name = "category")
        open val category: FHIRCodeableConcept? = null,
        @Json(name = "code")
        open val code: FHIRCodeableConcept? = null,
        @Json(name = "dailyAmount")
        open val dailyAmount: FHIRQuantity? = null,
        @Json(name = "definition")
        open val definition: FHIRCBReference? = null,
        @Json(name = "description")
        open val fhirDescription: String? = null,
        @Json(name = "goal")
        open val goal: Array<FHIRCBReference>? = null,
        @Json(name = "location")
        open val location: FHIRCBReference? = null,
        @Json(name = "performer")
        open val performer: Array<FHIRCBReference>? = null,
        @Json(name = "productCodeableConcept")
        open val productCodeableConcept: FHIRCodeableConcept? = null,
        @Json(name = "productReference")
        open val productReference: FHIRCBReference? = null,
        @Json(name = "prohibited")
        open val prohibited: Boolean? = null,
        @Json(name = "quantity")
        open val quantity: FHIRQuantity? = null,
        @Json(name = "reasonCode")
        open val reasonCode: Array<FHIRCodeableConcept>? = null,
        @Json(name = "reasonReference")
        open val reasonReference: Array<FHIRCBReference>? = null,
        @Json(name = "scheduledPeriod")
        open val scheduledPeriod: FHIRPeriod? = null,
        @Json(name = "scheduledString")
        open val scheduledString: String? = null,
        @Json(name = "scheduledTiming")
        open val scheduledTiming: FHIRTiming? = null,
        @Json(name = "status")
        open val status: FHIRCarePlanActivityStatus,
        @Json(name = "statusReason")
        open val statusReason: String? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
