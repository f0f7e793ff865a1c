package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Delivery of supplies.
 */
@JsonClass(generateAdapter =  true)
open class FHIRSupplyDelivery(
        @Json(
                name = "basedOn")
        val basedOn: Array<FHIRCBReference>? = null,
        @Json(
                name = "destination")
        val destination: FHIRCBReference? = null,
        @Json(
                name = "identifier")
        val identifier: FHIRIdentifier? = null,
        @Json(
                name = "occurrenceDateTime")
        val occurrenceDateTime: FHIRCBDateTime? = null,
        @Json(
                name = "occurrencePeriod")
        val occurrencePeriod: FHIRPeriod? = null,
        @Json(
                name = "occurrenceTiming")
        val occurrenceTiming: FHIRTiming? = null,
        @Json(
                name = "partOf")
        val partOf: Array<FHIRCBReference>? = null,
        @Json(
                name = "patient")
        val patient: FHIRCBReference? = null,
        @Json(
                name = "receiver")
        val receiver: Array<FHIRCBReference>? = null,
        @Json(
                name = "status")
        val status: FHIRSupplyDeliveryStatus? = null,
        @Json(
                name = "suppliedItem")
        val suppliedItem: FHIRSupplyDeliverySuppliedItem? = null,
        @Json(
                name = "supplier")
        val supplier: FHIRCBReference? = null,
        @Json(
                name = "type")
        val type: FHIRCodeableConcept? = null,
        @Json(
                name = "contained")
        contained: Array<FHIRCBResource>? = null,
        @Json(
                name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(
                name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(
                name = "text")
        text: FHIRNarrative? = null,
        @Json(
                name = "id")
        id: String? = null,
        @Json(
                name = "implicitRules")
        implicitRules: String? = null,
        @Json(
                name = "language")
        language: String? = null,
        @Json(
                name = "meta")
        meta: FHIRMeta? = null,
        @Json(
                name = "resourceType")
        classResourceType: String? = "SupplyDelivery"
) : FHIRDomainResource(classResourceType = classResourceType, contained = contained,
        fhirExtension = fhirExtension, modifierExtension = modifierExtension, text = text, id = id, implicitRules
        = implicitRules, language = language, meta = meta)
