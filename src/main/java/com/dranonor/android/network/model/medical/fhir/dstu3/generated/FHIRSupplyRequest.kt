/*
 * Models a FHIR SupplyRequest resource as an open Kotlin class whose constructor parameters map
 * one-to-one onto JSON keys through their @Json names. Fifteen parameters become the class's own
 * read-only properties. The remaining nine are forwarded unchanged to FHIRDomainResource, which
 * holds the resource fields common to other domain resources.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds the JSON adapter for this class.
 * Every parameter defaults to null except classResourceType, which defaults to "SupplyRequest", so
 * an instance built without a resource type still carries that name. The alternative occurrence
 * forms and the alternative reason forms are each kept as separate nullable properties.
 */
@JsonClass(generateAdapter = true)
open class FHIRSupplyRequest(

        @Json(name = "authoredOn")
        val authoredOn: FHIRCBDateTime? = null,

        @Json(name = "category")
        val category: FHIRCodeableConcept? = null,

        @Json(name = "deliverFrom")
        val deliverFrom: FHIRCBReference? = null,

        @Json(name = "deliverTo")
        val deliverTo: FHIRCBReference? = null,

        @Json(name = "identifier")
        val identifier: FHIRIdentifier? = null,

        @Json(name = "occurrenceDateTime")
        val occurrenceDateTime: FHIRCBDateTime? = null,

        @Json(name = "occurrencePeriod")
        val occurrencePeriod: FHIRPeriod? = null,

        @Json(name = "occurrenceTiming")
        val occurrenceTiming: FHIRTiming? = null,

        @Json(name = "orderedItem")
        val orderedItem: FHIRSupplyRequestOrderedItem? = null,

        @Json(name = "priority")
        val priority: FHIRRequestPriority? = null,

        @Json(name = "reasonCodeableConcept")
        val reasonCodeableConcept: FHIRCodeableConcept? = null,

        @Json(name = "reasonReference")
        val reasonReference: FHIRCBReference? = null,

        @Json(name = "requester")
        val requester: FHIRSupplyRequestRequester? = null,

        @Json(name = "status")
        val status: FHIRSupplyRequestStatus? = null,

        @Json(name = "supplier")
        val supplier: Array<FHIRCBReference>? = null,

        @Json(name = "contained")
        contained: Array<FHIRCBResource>? = null,

        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,

        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,

        @Json(name = "text")
        text: FHIRNarrative? = null,

        @Json(name = "id")
        id: String? = null,

        @Json(name = "implicitRules")
        implicitRules: String? = null,

        @Json(name = "language")
        language: String? = null,

        @Json(name = "meta")
        meta: FHIRMeta? = null,

        @Json(name = "resourceType")
        classResourceType: String? = "SupplyRequest"

) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
