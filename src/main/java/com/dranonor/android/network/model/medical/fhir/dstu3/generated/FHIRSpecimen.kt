package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sample to be used for analysis.
 *
 * @param accessionIdentifier The identifier assigned by the lab when accessioning specimen(s). This is not necessarily the same as the specimen identifier, depending on local lab procedures.
 * @param collection Details concerning the specimen collection.
 * @param container The container holding the specimen. The recursive nature of containers; i.e. blood in tube in tray in rack is not addressed here.
 * @param identifier Id for specimen.
 * @param note To communicate any details or issues about the specimen or during the specimen collection. (for example: broken vial, sent with patient, frozen).
 * @param parent Reference to the parent (source) specimen which is used when the specimen was either derived from or a component of another specimen.
 * @param processing Details concerning processing and processing steps for the specimen.
 * @param receivedTime Time when specimen was received for processing or testing.
 * @param request Details concerning a service request that required a specimen to be collected.
 * @param status The availability of the specimen.
 * @param subject Where the specimen came from. This may be from patient(s), from a location (e.g., the source of an environmental sample), or a sampling of a substance or a device.
 * @param type The kind of material that forms the specimen.
 * @param contained These resources do not have an independent existence apart from the resource that contains them - they cannot be identified independently, and nor can they have their own independent transaction scope.
 * @param fhirExtension May be used to represent additional information that is not part of the basic definition of the resource. To make the use of extensions safe and manageable, there is a strict set of governance  applied to the definition and use of extensions. Though any implementer is allowed to define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension.
 * @param modifierExtension May be used to represent additional information that is not part of the basic definition of the resource and that modifies the understanding of the element that contains it. Usually modifier elements provide negation or qualification. To make the use of extensions safe and manageable, there is a strict set of governance applied to the definition and use of extensions. Though any implementer is allowed to define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension. Applications processing a resource are required to check for modifier extensions.
 * @param text A human-readable narrative that contains a summary of the resource and can be used to represent the content of the resource to a human. The narrative need not encode all the structured data, but is required to contain sufficient detail to make it "clinically safe" for a human to just read the narrative. Resource definitions may define what content should be represented in the narrative to ensure clinical safety.
 * @param id The logical id of the resource, as used in the URL for the resource. Once assigned, this value never changes.
 * @param implicitRules A reference to a set of rules that were followed when the resource was constructed, and which must be understood when processing the content.
 * @param language The base language in which the resource is written.
 * @param meta The metadata about the resource. This is content that is maintained by the infrastructure. Changes to the content might not always be associated with version changes to the resource.
 * @param classResourceType This is a Specimen resource
 */
@JsonClass(generateAdapter = true)
public open class FHIRSpecimen(
  @Json(name = "accessionIdentifier")
  public open val accessionIdentifier: FHIRIdentifier? = null,
  @Json(name = "collection")
  public open val collection: FHIRSpecimenCollection? = null,
  @Json(name = "container")
  public open val container: Array<FHIRSpecimenContainer>? = null,
  @Json(name = "identifier")
  public open val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "note")
  public open val note: Array<FHIRAnnotation>? = null,
  @Json(name = "parent")
  public open val parent: Array<FHIRCBReference>? = null,
  @Json(name = "processing")
  public open val processing: Array<FHIRSpecimenProcessing>? = null,
  @Json(name = "receivedTime")
  public open val receivedTime: FHIRCBDateTime? = null,
  @Json(name = "request")
  public open val request: Array<FHIRCBReference>? = null,
  @Json(name = "status")
  public open val status: FHIRSpecimenStatus? = null,
  @Json(name = "subject")
  public open val subject: FHIRCBReference,
  @Json(name = "type")
  public open val type: FHIRCodeableConcept? = null,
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
  classResourceType: String? = "Specimen"
) : FHIRDomainResource(contained = contained, fhirExtension = fhirExtension,
    modifierExtension = modifierExtension, text = text, id = id, implicitRules = implicitRules,
    language = language, meta = meta, classResourceType = classResourceType)
