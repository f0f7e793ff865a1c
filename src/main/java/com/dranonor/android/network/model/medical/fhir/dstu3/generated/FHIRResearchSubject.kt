/*
 * Models a FHIR ResearchSubject. The subject-specific fields are declared as vals here, while
 * contained, the extensions, text, id, implicitRules, language, meta and resourceType go straight
 * to the FHIRDomainResource base class. individual, status and study have no default, so the
 * generated adapter must find them in the JSON. All other parameters default to null, except
 * classResourceType, which defaults to ResearchSubject.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 open class FHIRResearchSubject(
          @Json(name = "actualArm")
          val actualArm: String?=null,
 
          @Json(name = "assignedArm")
          val assignedArm: String?=null,
 
          @Json(name = "consent")
          val consent: FHIRCBReference?=null,
 
          @Json(name = "identifier")
          val identifier: FHIRIdentifier?=null,
 
          @Json(name = "individual")
          val individual: FHIRCBReference,
 
          @Json(name = "period")
          val period: FHIRPeriod?=null,
 
          @Json(name = "status")
          val status: FHIRResearchSubjectStatus,
 
          @Json(name = "study")
          val study: FHIRCBReference,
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
      classResourceType: String? = "ResearchSubject",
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
