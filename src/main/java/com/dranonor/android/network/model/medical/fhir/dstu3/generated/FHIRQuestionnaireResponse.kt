package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A structured set of questions and their answers. The questions are ordered and grouped into
 * coherent subsets, corresponding to the structure of the grouping of the questionnaire being
 * responded to.
 */
@JsonClass(generateAdapter = true)
public open class FHIRQuestionnaireResponse(
  /**
   * Person who received the answers to the questions in the QuestionnaireResponse and recorded
   * them in the system.
   */
  @Json(name = "author")
  public val author: FHIRCBReference? = null,
  /**
   * The date and/or time that this set of answers were last changed.
   */
  @Json(name = "authored")
  public val authored: FHIRCBDateTime? = null,
  /**
   * The order request fulfilled by the questionnaire response.
   */
  @Json(name = "basedOn")
  public val basedOn: Array<FHIRCBReference>? = null,
  /**
   * Encounter or Episode during which this QuestionnaireResponse was created.
   */
  @Json(name = "context")
  public val context: FHIRCBReference? = null,
  /**
   * A business identifier assigned to a particular completed (or partially completed)
   * questionnaire.
   */
  @Json(name = "identifier")
  public val identifier: FHIRIdentifier? = null,
  /**
   * A group or question item from the original questionnaire for which answers are provided.
   */
  @Json(name = "item")
  public val item: Array<FHIRQuestionnaireResponseItem>? = null,
  /**
   * The request, during which this document was created.
   */
  @Json(name = "parent")
  public val parent: Array<FHIRCBReference>? = null,
  /**
   * The Questionnaire that defines and organizes the questions for which answers are being
   * provided.
   */
  @Json(name = "questionnaire")
  public val questionnaire: FHIRCBReference? = null,
  /**
   * Person who answered the questions about themselves, which is not necessarily the same as the
   * author.
   */
  @Json(name = "source")
  public val source: FHIRCBReference? = null,
  /**
   * The position of the questionnaire response within its overall lifecycle.
   */
  @Json(name = "status")
  public val status: FHIRQuestionnaireResponseStatus,
  /**
   * The subject of the questions.
   */
  @Json(name = "subject")
  public val subject: FHIRCBReference? = null,
  /**
   * These resources do not have an independent existence apart from the resource that contains
   * them - they cannot be identified independently, and nor can they have their own independent
   * transaction scope.
   */
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the resource. To make the use of extensions safe and manageable, there is a strict set of
   * governance applied to the definition and use of extensions. Though any implementer can define
   * an extension, there is a set of requirements that SHALL be met as part of the definition of
   * the extension.
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the resource and that modifies the understanding of the element that contains it. Usually
   * modifier elements provide negation or qualification. To make the use of extensions safe and
   * manageable, there is a strict set of governance applied to the definition and use of
   * extensions. Though any implementer is allowed to define an extension, there is a set of
   * requirements that SHALL be met as part of the definition of the extension. Applications
   * processing a resource are required to check for modifier extensions.   Modifier extensions
   * SHALL NOT change the meaning of any elements on Resource or DomainResource (including cannot
   * change the meaning of modifierExtension itself).
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * A human-readable narrative that contains a summary of the resource and can be used to
   * represent the content of the resource to a human. The narrative need not encode all the
   * structured data, but is required to contain sufficient detail to make it "clinically safe"
   * for a human to just read the narrative. Resource definitions may define what content should
   * be represented in the narrative to ensure clinical safety.
   */
  @Json(name = "text")
  text: FHIRNarrative? = null,
  /**
   * The logical id of the resource, as used in the URL for the resource. Once assigned, this
   * value never changes.
   */
  @Json(name = "id")
  id: String? = null,
  /**
   * A reference to a set of rules that were followed when the resource was constructed, and which
   * must be understood when processing the content.
   */
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  /**
   * The base language in which the resource is written.
   */
  @Json(name = "language")
  language: String? = null,
  /**
   * The metadata about the resource. This is content that is maintained by the infrastructure.
   * Changes to the content may not always be associated with version changes to the resource.
   */
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "QuestionnaireResponse",
) : FHIRDomainResource(
  contained = contained,
  fhirExtension = fhirExtension,
  modifierExtension = modifierExtension,
  text = text,
  id = id,
  implicitRules = implicitRules,
  language = language,
  meta = meta,
  classResourceType = classResourceType,
)
