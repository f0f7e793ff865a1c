package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirtypes.FHIRCBDateTime
import fhirtypes.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * With every parameter defaulted, a payload that lacks any field still builds an instance, using
 * the default values.
 */
@c_2(generateAdapter = true)
open class FHIRSupplyRequest(

        @b_2(name = "authoredOn")
        val authoredOn: FHIRCBDateTime? = null,

        @b_2(name = "category")
        val category: FHIRCodeableConcept? = null,

        @b_2(name = "deliverFrom")
        val deliverFrom: FHIRCBReference? = null,

        @b_2(name = "deliverTo")
        val deliverTo: FHIRCBReference? = null,

        @b_2(name = "identifier")
        val identifier: FHIRIdentifier? = null,

        @b_2(name = "occurrenceDateTime")
        val occurrenceDateTime: FHIRCBDateTime? = null,

        @b_2(name = "occurrencePeriod")
        val occurrencePeriod: FHIRPeriod? = null,

        @b_2(name = "occurrenceTiming")
        val occurrenceTiming: FHIRTiming? = null,

        @b_2(name = "orderedItem")
        val orderedItem: FHIRSupplyRequestOrderedItem? = null,

        @b_2(name = "priority")
        val priority: FHIRRequestPriority? = null,

        @b_2(name = "reasonCodeableConcept")
        val reasonCodeableConcept: FHIRCodeableConcept? = null,

        @b_2(name = "reasonReference")
        val reasonReference: FHIRCBReference? = null,

        @b_2(name = "requester")
        val requester: FHIRSupplyRequestRequester? = null,

        @b_2(name = "status")
        val status: FHIRSupplyRequestStatus? = null,

        @b_2(name = "supplier")
        val supplier: Array<FHIRCBReference>? = null,

        @b_2(name = "contained")
        contained: Array<FHIRCBResource>? = null,

        @b_2(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,

        @b_2(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,

        @b_2(name = "text")
        text: FHIRNarrative? = null,

        @b_2(name = "id")
        id: String? = null,

        @b_2(name = "implicitRules")
        implicitRules: String? = null,

        @b_2(name = "language")
        language: String? = null,

        @b_2(name = "meta")
        meta: FHIRMeta? = null,

        @b_2(name = "resourceType")
        classResourceType: String? = "SupplyRequest"

) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
