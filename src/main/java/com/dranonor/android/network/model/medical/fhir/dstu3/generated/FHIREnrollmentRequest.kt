package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property coverage
 * The Coverage against which the enrollment is to be asserted.
 *
 * @property created
 * Date when the enrollment or transfer is sent.
 *
 * @property identifier
 * The Response business identifier.
 *
 * @property insurer
 * The organization which is responsible for the coverage.
 *
 * @property organization
 * The organization who is responsible for the creation of the enrollment or transfer.
 *
 * @property provider
 * Person who created the enrollment or transfer.
 *
 * @property subject
 * The party to be enrolled or transferred (patient or populationd).
 */
@JsonClass(generateAdapter = true)
public open class FHIREnrollmentRequest(
    @Json(name = "coverage") public val coverage: FHIRCBReference? = null,
    @Json(name = "created") public val created: FHIRCBDateTime? = null,
    @Json(name = "identifier") public val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "insurer") public val insurer: FHIRCBReference? = null,
    @Json(name = "organization") public val organization: FHIRCBReference? = null,
    @Json(name = "provider") public val provider: FHIRCBReference? = null,
    @Json(name = "status")
    public val status: String? = null,
    @Json(name = "subject") public val subject: FHIRCBReference? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "EnrollmentRequest",
) : FHIRDomainResource(contained = contained, fhirExtension = fhirExtension, modifierExtension =
modifierExtension, text = text, id = id, implicitRules = implicitRules, language =
language, meta = meta, classResourceType = classResourceType)
