/*
 * Models one clinical impression for Moshi, with JSON keys fixed by the @Json names rather than by
 * the Kotlin property names. Fields specific to this resource are public vals held here. The
 * common resource fields (contained, extension, modifierExtension, text, id, implicitRules,
 * language, meta, resourceType) are plain constructor parameters passed unchanged to
 * FHIRDomainResource. Nested findings and investigations use the FHIRClinicalImpressionFinding and
 * FHIRClinicalImpressionInvestigation types.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Only status and subject lack defaults, so every construction must supply them. Every other field
 * is nullable and defaults to null, except resourceType, which defaults to "ClinicalImpression".
 * JSON "description", "protocol" and "extension" map to fhirDescription, fhirProtocol and the
 * fhirExtension parameter, so renaming those Kotlin names leaves the JSON format unchanged.
 * effectiveDateTime and effectivePeriod are separate nullable fields for the two JSON forms of the
 * effective value.
 */
@JsonClass(generateAdapter = true)
public open class FHIRClinicalImpression(
    @Json(name = "action") public val action: Array<FHIRCBReference>? = null,
    @Json(name = "assessor") public val assessor: FHIRCBReference? = null,
    @Json(name = "code") public val code: FHIRCodeableConcept? = null,
    @Json(name = "context") public val context: FHIRCBReference? = null,
    @Json(name = "date") public val date: FHIRCBDateTime? = null,
    @Json(name = "effectiveDateTime") public val effectiveDateTime: FHIRCBDateTime? = null,
    @Json(name = "effectivePeriod") public val effectivePeriod: FHIRPeriod? = null,
    @Json(name = "description") public val fhirDescription: String? = null,
    @Json(name = "protocol") public val fhirProtocol: Array<String>? = null,
    @Json(name = "finding") public val finding: Array<FHIRClinicalImpressionFinding>? = null,
    @Json(name = "identifier") public val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "investigation") public val investigation: Array<FHIRClinicalImpressionInvestigation>? = null,
    @Json(name = "note") public val note: Array<FHIRAnnotation>? = null,
    @Json(name = "previous") public val previous: FHIRCBReference? = null,
    @Json(name = "problem") public val problem: Array<FHIRCBReference>? = null,
    @Json(name = "prognosisCodeableConcept") public val prognosisCodeableConcept: Array<FHIRCodeableConcept>? = null,
    @Json(name = "prognosisReference") public val prognosisReference: Array<FHIRCBReference>? = null,
    @Json(name = "status") public val status: FHIRClinicalImpressionStatus,
    @Json(name = "subject") public val subject: FHIRCBReference,
    @Json(name = "summary") public val summary: String? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "ClinicalImpression",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
