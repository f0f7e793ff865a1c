package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRDeviceUseStatement(

    /** A coded concept indicating the anatomic location where the device is used. */
    @Json(name="bodySite")
    open val bodySite: FHIRCodeableConcept? = null,

    /** The details of the device used. */
    @Json(name="device")
    open val device: FHIRCBReference,

    /** An external identifier for this statement such as an IRI. */
    @Json(name="identifier")
    open val identifier: Array<FHIRIdentifier>? = null,

    /** Reason or justification for the use of the device. */
    @Json(name="indication")
    open val indication: Array<FHIRCodeableConcept>? = null,

    /** Details about the device statement that were not represented at all or sufficiently in one
     *  of the other elements in the device statement resource.
     */
    @Json(name="note")
    open val note: Array<FHIRAnnotation>? = null,

    /** The time at which the statement was made/recorded. */
    @Json(name="recordedOn")
    open val recordedOn: FHIRCBDateTime? = null,

    /** Who made the statement. */
    @Json(name="source")
    open val source: FHIRCBReference? = null,

    /** A code representing the patient or other source's judgment about the state of the device
     *  and whether it is in active use.
     */
    @Json(name="status")
    open val status: FHIRDeviceUseStatementStatus,

    /** The patient who used the device. */
    @Json(name="subject")
    open val subject: FHIRCBReference,

    /** How often  the device was used. */
    @Json(name="timingDateTime")
    open val timingDateTime: FHIRCBDateTime? = null,

    /** How often  the device was used. */
    @Json(name="timingPeriod")
    open val timingPeriod: FHIRPeriod? = null,

    /** How often  the device was used. */
    @Json(name="timingTiming")
    open val timingTiming: FHIRTiming? = null,

    /** The interval of time during which it is being asserted that the patient is using the device. */
    @Json(name="whenUsed")
    open val whenUsed: FHIRPeriod? = null,

    /** Contained, inline Resources. These resources do not have an independent existence apart
     *  from the resource that contains them - they cannot be identified independently, and nor
     *  can they have their own independent transaction scope.
     */
    @Json(name="contained")
    contained: Array<FHIRCBResource>? = null,

    /** May be used to represent additional information that is not part of the basic definition of
     *  the resource. To make the use of extensions safe and manageable, there is a strict set of
     *  governance applied to the definition and use of extensions. Though any implementer is allowed
     *  to define an extension, there is a set of requirements that SHALL be met as part of the
     *  definition of the extension.
     */
    @Json(name="extension")
    fhirExtension: Array<FHIRExtension>? = null,

    /** May be used to represent additional information that is not part of the basic definition of
     *  the resource and that modifies the understanding of the element that contains it and/or
     *  the understanding of the containing element's descendants. Usually modifier elements provide
     *  negation or qualification. To make the use of extensions safe and manageable, there is a strict
     *  set of governance  applied to the definition and use of extensions. Though any implementer
     *  is allowed to define an extension, there is a set of requirements that SHALL be met as part
     *  of the definition of the extension. Applications processing a resource are required to check
     *  for modifier extensions.
     *
     *  Modifier extensions SHALL NOT change the meaning of any elements on Resource or DomainResource
     *  (including cannot change the meaning of modifierExtension itself).
     */
    @Json(name="modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    /** A human-readable narrative that contains a summary of the resource and can be used to represent
     *  the content of the resource to a human. The narrative need not encode all the structured
     *  data, but is required to contain sufficient detail to make it "clinically safe" for a human
     *  to just read the narrative. Resource definitions may define what content should be represented
     *  in the narrative to ensure clinical safety.
     */
    @Json(name="text")
    text: FHIRNarrative? = null,

    /** The logical id of the resource, as used in the URL for the resource. Once assigned, this
     *  value never changes.
     */
    @Json(name="id")
    id: String? = null,

    /** A reference to a set of rules that were followed when the resource was constructed, and which
     *  must be understood when processing the content. Often, this is a reference to an implementation
     *  guide that defines the special rules along with other profiles etc.
     */
    @Json(name="implicitRules")
    implicitRules: String? = null,

    /** The base language in which the resource is written. */
    @Json(name="language")
    language: String? = null,

    @Json(name="meta")
    meta: FHIRMeta? = null,

    @Json(name="resourceType")
    classResourceType: String? = "DeviceUseStatement"


): FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
