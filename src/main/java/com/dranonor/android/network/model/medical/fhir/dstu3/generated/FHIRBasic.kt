/*
 * Models a FHIR Basic resource for Moshi JSON. It adds author, code, created, identifier and
 * subject, and forwards the remaining nine parameters in order to FHIRDomainResource, with
 * resourceType defaulting to "Basic".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code is the only constructor parameter without a default, so every caller must supply it; the
 * other parameters may be omitted.
 */
@JsonClass(generateAdapter = true)
public open class FHIRBasic(
  @Json(name = "author")
  public val author: FHIRCBReference? = null,
  @Json(name = "code")
  public val code: FHIRCodeableConcept,
  @Json(name = "created")
  public val created: FHIRCBDate? = null,
  @Json(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "subject")
  public val subject: FHIRCBReference? = null,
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
  classResourceType: String? = "Basic",
):FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
    classResourceType)
