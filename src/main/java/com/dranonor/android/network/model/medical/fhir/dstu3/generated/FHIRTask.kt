/*
 * Models what its fields show to be a FHIR Task resource as an open, read-only Kotlin class that
 * Moshi converts to and from JSON through an adapter generated at build time. Each @Json name
 * binds a property to its JSON key, so a Kotlin name can differ from the wire name, as with
 * fhirDescription for description. The last nine constructor parameters are not declared as
 * properties here. They are handed straight to the FHIRDomainResource constructor, which receives
 * the resource fields shared with other resource classes, while FHIRTaskInput entries arrive
 * through the input array.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * intent and status are the only parameters with a non-null type and no default, so the generated
 * adapter fails with a JsonDataException when either key is missing or null. Every other field
 * falls back to its default when its key is absent. The word for is a Kotlin keyword and cannot
 * name a property without backticks, so the JSON key for is read into forProperty. When
 * resourceType is absent, classResourceType keeps its default, so the superclass receives the
 * string Task.
 */
@JvmSuppressWildcards
@JsonClass(generateAdapter = true)
open class FHIRTask(
    @Json(name = "authoredOn") open val authoredOn: FHIRCBDateTime? = null,
    @Json(name = "basedOn") open val basedOn: Array<FHIRCBReference>? = null,
    @Json(name = "businessStatus") open val businessStatus: FHIRCodeableConcept? = null,
    @Json(name = "code") open val code: FHIRCodeableConcept? = null,
    @Json(name = "context") open val context: FHIRCBReference? = null,
    @Json(name = "definitionReference") open val definitionReference: FHIRCBReference? = null,
    @Json(name = "definitionUri") open val definitionUri: String? = null,
    @Json(name = "executionPeriod") open val executionPeriod: FHIRPeriod? = null,
    @Json(name = "description") open val fhirDescription: String? = null,
    @Json(name = "focus") open val focus: FHIRCBReference? = null,
    @Json(name = "for") open val forProperty: FHIRCBReference? = null,
    @Json(name = "groupIdentifier") open val groupIdentifier: FHIRIdentifier? = null,
    @Json(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "input") open val input: Array<FHIRTaskInput>? = null,
    @Json(name = "intent") open val intent: FHIRRequestIntent,
    @Json(name = "lastModified") open val lastModified: FHIRCBDateTime? = null,
    @Json(name = "note") open val note: Array<FHIRAnnotation>? = null,
    @Json(name = "output") open val output: Array<FHIRTaskOutput>? = null,
    @Json(name = "owner") open val owner: FHIRCBReference? = null,
    @Json(name = "partOf") open val partOf: Array<FHIRCBReference>? = null,
    @Json(name = "performerType") open val performerType: Array<FHIRCodeableConcept>? = null,
    @Json(name = "priority") open val priority: FHIRRequestPriority? = null,
    @Json(name = "reason") open val reason: FHIRCodeableConcept? = null,
    @Json(name = "relevantHistory") open val relevantHistory: Array<FHIRCBReference>? = null,
    @Json(name = "requester") open val requester: FHIRTaskRequester? = null,
    @Json(name = "restriction") open val restriction: FHIRTaskRestriction? = null,
    @Json(name = "status") open val status: FHIRTaskStatus,
    @Json(name = "statusReason") open val statusReason: FHIRCodeableConcept? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Task"
)  : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType
)
