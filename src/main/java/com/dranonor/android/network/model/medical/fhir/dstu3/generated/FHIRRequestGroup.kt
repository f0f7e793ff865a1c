/*
 * Declares the RequestGroup resource model, whose JSON form Moshi code generation handles through
 * an adapter produced from the @JsonClass marker. Its own request-group properties are stored
 * here, while contained resources, extensions, narrative, id, rules, language, meta and resource
 * type go straight to the FHIRDomainResource superclass constructor. intent and status have no
 * default, so every construction, including from JSON, must supply them.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Since only intent and status lack defaults, generated reading fails when either key is absent or
 * null, and a decoded object with no resourceType key gets "RequestGroup" as its
 * classResourceType.
 */
@JsonClass(generateAdapter = true)
public open class FHIRRequestGroup(
  @Json(name = "action")
  public val action: Array<FHIRRequestGroupAction>? = null,
  @Json(name = "author")
  public val author: FHIRCBReference? = null,
  @Json(name = "authoredOn")
  public val authoredOn: FHIRCBDateTime? = null,
  @Json(name = "basedOn")
  public val basedOn: Array<FHIRCBReference>? = null,
  @Json(name = "context")
  public val context: FHIRCBReference? = null,
  @Json(name = "definition")
  public val definition: Array<FHIRCBReference>? = null,
  @Json(name = "groupIdentifier")
  public val groupIdentifier: FHIRIdentifier? = null,
  @Json(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  /**
   * This element is required.
   */
  @Json(name = "intent")
  public val intent: FHIRRequestIntent,
  @Json(name = "note")
  public val note: Array<FHIRAnnotation>? = null,
  @Json(name = "priority")
  public val priority: FHIRRequestPriority? = null,
  @Json(name = "reasonCodeableConcept")
  public val reasonCodeableConcept: FHIRCodeableConcept? = null,
  @Json(name = "reasonReference")
  public val reasonReference: FHIRCBReference? = null,
  @Json(name = "replaces")
  public val replaces: Array<FHIRCBReference>? = null,
  /**
   * This element is required.
   */
  @Json(name = "status")
  public val status: FHIRRequestStatus,
  @Json(name = "subject")
  public val subject: FHIRCBReference? = null,
  contained: Array<FHIRCBResource>? = null,
  fhirExtension: Array<FHIRExtension>? = null,
  modifierExtension: Array<FHIRExtension>? = null,
  text: FHIRNarrative? = null,
  id: String? = null,
  implicitRules: String? = null,
  language: String? = null,
  meta: FHIRMeta? = null,
  classResourceType: String? = "RequestGroup",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
