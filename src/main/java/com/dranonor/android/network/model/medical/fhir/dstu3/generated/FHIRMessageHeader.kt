package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Generated binding for a DSTU3 MessageHeader. Only event, source and timestamp have no default,
 * so a payload missing any of them cannot produce an instance. All other members are optional and
 * default to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRMessageHeader(
    /** The logical author of the message - the person or device that decided the described event should happen. When there is more than one candidate, pick the most proximal to the MessageHeader. Can provide other authors in extensions */
    @Json(name = "author")
    val author: FHIRCBReference? = null,
    /** The destination application which the message is intended for */
    @Json(name = "destination")
    val destination: Array<FHIRMessageHeaderDestination>? = null,
    /** The person or device that performed the data entry leading to this message */
    @Json(name = "enterer")
    val enterer: FHIRCBReference? = null,
    /** The identification of the event that triggered the message */
    @Json(name = "event")
    val event: FHIRCoding,
    /** The actual data of the message - a reference to the root/focus class of the event */
    @Json(name = "focus")
    val focus: Array<FHIRCBReference>? = null,
    /** Coded cause of the event */
    @Json(name = "reason")
    val reason: FHIRCodeableConcept? = null,
    /** The intended receiver of the message */
    @Json(name = "receiver")
    val receiver: FHIRCBReference? = null,
    /** Information about the message that this message is a response to. Only present if this message is a response */
    @Json(name = "response")
    val response: FHIRMessageHeaderResponse? = null,
    /** The person or organization responsible for the message */
    @Json(name = "responsible")
    val responsible: FHIRCBReference? = null,
    /** The sender of the message */
    @Json(name = "sender")
    val sender: FHIRCBReference? = null,
    /** The source application which originated the message */
    @Json(name = "source")
    val source: FHIRMessageHeaderSource,
    /** When the message occurred */
    @Json(name = "timestamp")
    val timestamp: FHIRCBInstant,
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
    classResourceType: String? = "MessageHeader"
) : FHIRDomainResource(
    contained = contained, fhirExtension = fhirExtension, modifierExtension = modifierExtension, text = text,
    id = id, implicitRules = implicitRules, language = language, meta = meta, classResourceType = classResourceType
) {
}
