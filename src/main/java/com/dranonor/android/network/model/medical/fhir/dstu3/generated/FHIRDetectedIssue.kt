/*
 * Holds one detected-issue resource as Moshi reads and writes it through
 * FHIRDetectedIssueJsonAdapter. Every JSON key is bound by name to a constructor parameter. Eleven
 * parameters become properties of this class, and the other nine are passed on to
 * FHIRDomainResource. Only status has no default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Every parameter except status defaults to null, so a caller may leave any of them out. The
 * exception is classResourceType, which defaults to "DetectedIssue". That default applies only
 * when "resourceType" is missing from the JSON. An explicit JSON null still produces null. The
 * JSON key "extension" fills the parameter fhirExtension.
 */
@JsonClass(generateAdapter = true)
public open class FHIRDetectedIssue(
    @Json(name = "author") public val author: FHIRCBReference? = null,
    @Json(name = "category") public val category: FHIRCodeableConcept? = null,
    @Json(name = "date") public val date: FHIRCBDateTime? = null,
    @Json(name = "detail") public val detail: kotlin.String? = null,
    @Json(name = "identifier") public val identifier: FHIRIdentifier? = null,
    @Json(name = "implicated") public val implicated: Array<FHIRCBReference>? = null,
    @Json(name = "mitigation") public val mitigation: Array<FHIRDetectedIssueMitigation>? = null,
    @Json(name = "patient") public val patient: FHIRCBReference? = null,
    @Json(name = "reference") public val reference: kotlin.String? = null,
    @Json(name = "severity") public val severity: FHIRDetectedIssueSeverity? = null,
    @Json(name = "status") public val status: FHIRObservationStatus,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: kotlin.String? = null,
    @Json(name = "implicitRules") implicitRules: kotlin.String? = null,
    @Json(name = "language") language: kotlin.String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: kotlin.String? = "DetectedIssue"
) : FHIRDomainResource(
        contained = contained,
        fhirExtension = fhirExtension,
        modifierExtension = modifierExtension,
        text = text, id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = classResourceType
)
