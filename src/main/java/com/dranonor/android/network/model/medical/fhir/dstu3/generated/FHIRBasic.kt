package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirtypes.FHIRCBDate
import fhirtypes.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * "code" has no default, so it is the only required argument. classResourceType defaults to
 * "Basic" and, like the other base-class arguments, is forwarded to FHIRDomainResource in the
 * order that constructor takes them.
 */
@c_2(generateAdapter = true)
public open class FHIRBasic(
  @b_2(name = "author")
  public val author: FHIRCBReference? = null,
  @b_2(name = "code")
  public val code: FHIRCodeableConcept,
  @b_2(name = "created")
  public val created: FHIRCBDate? = null,
  @b_2(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  @b_2(name = "subject")
  public val subject: FHIRCBReference? = null,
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
  classResourceType: String? = "Basic",
):FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
    classResourceType)
