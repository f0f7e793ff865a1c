package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIR DSTU3 PaymentNotice resource.
 */
@JsonClass(generateAdapter = true)
open class FHIRPaymentNotice(
  @Json(name = "created")
  public val created: FHIRCBDateTime? = null,
  @Json(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "organization")
  public val organization: FHIRCBReference? = null,
  @Json(name = "paymentStatus")
  public val paymentStatus: FHIRCodeableConcept? = null,
  @Json(name = "provider")
  public val provider: FHIRCBReference? = null,
  @Json(name = "request")
  public val request: FHIRCBReference? = null,
  @Json(name = "response")
  public val response: FHIRCBReference? = null,
  @Json(name = "status")
  public val status: String? = null,
  @Json(name = "statusDate")
  public val statusDate: FHIRCBDate? = null,
  @Json(name = "target")
  public val target: FHIRCBReference? = null,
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
  classResourceType: String? = "PaymentNotice"
) : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType) {
}
