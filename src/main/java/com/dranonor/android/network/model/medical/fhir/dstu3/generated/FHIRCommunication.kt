package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A clinical or business level record of information being transmitted or shared; e.g. an alert that was sent to a responsible provider, a public health agency communication to a provider re reportable condition.
 */
@JsonClass(generateAdapter = true)
open class FHIRCommunication(

        @Json(name = "basedOn")
        open val basedOn: Array<FHIRCBReference>? = null,

        @Json(name = "category")
        open val category: Array<FHIRCodeableConcept>? = null,

        @Json(name = "context")
        open val context: FHIRCBReference? = null,

        @Json(name = "definition")
        open val definition: Array<FHIRCBReference>? = null,

        @Json(name = "identifier")
        open val identifier: Array<FHIRIdentifier>? = null,

        @Json(name = "medium")
        open val medium: Array<FHIRCodeableConcept>? = null,

        @Json(name = "notDone")
        open val notDone: Boolean? = null,

        @Json(name = "notDoneReason")
        open val notDoneReason: FHIRCodeableConcept? = null,

        @Json(name = "note")
        open val note: Array<FHIRAnnotation>? = null,

        @Json(name = "partOf")
        open val partOf: Array<FHIRCBReference>? = null,

        @Json(name = "payload")
        open val payload: Array<FHIRCommunicationPayload>? = null,

        @Json(name = "reasonCode")
        open val reasonCode: Array<FHIRCodeableConcept>? = null,

        @Json(name = "reasonReference")
        open val reasonReference: Array<FHIRCBReference>? = null,

        @Json(name = "received")
        open val received: FHIRCBDateTime? = null,

        @Json(name = "recipient")
        open val recipient: Array<FHIRCBReference>? = null,

        @Json(name = "sender")
        open val sender: FHIRCBReference? = null,

        @Json(name = "sent")
        open val sent: FHIRCBDateTime? = null,

        @Json(name = "status")
        open val status: FHIREventStatus,

        @Json(name = "subject")
        open val subject: FHIRCBReference? = null,

        @Json(name = "topic")
        open val topic: Array<FHIRCBReference>? = null,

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
        classResourceType: String? = "Communication"

) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
