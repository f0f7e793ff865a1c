package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Financial instrument which may be used to reimburse or pay for health care products
 * and services.
 */
@JsonClass(generateAdapter = true)
public class FHIRCoverage(
    /**
     * The party who benefits from the insurance coverage; the patient when products
     * and/or services are provided.
     */
    @Json(name = "beneficiary")
    public val beneficiary: FHIRCBReference? = null,
    /**
     * The policy(s) which constitute this insurance coverage.
     */
    @Json(name = "contract")
    public val contract: Array<FHIRCBReference>? = null,
    @Json(name = "dependent")
    public val dependent: String? = null,
    /**
     * A suite of underwriter specific classifiers.
     */
    @Json(name = "grouping")
    public val grouping: FHIRCoverageGrouping? = null,
    /**
     * A unique identifier assigned to this coverage.
     */
    @Json(name = "identifier")
    public val identifier: Array<FHIRIdentifier>? = null,
    /**
     * Network and/or party under which the services are supplied and rates
     * negotiated.  The identifier of a network that is relevant/important to the
     * processing on behalf of the recipient.
     */
    @Json(name = "network")
    public val network: String? = null,
    /**
     * The relative order of coverages for the beneficiary.
     */
    @Json(name = "order")
    public val order: Int? = null,
    /**
     * Issuer of the policy.
     */
    @Json(name = "payor")
    public val payor: Array<FHIRCBReference>? = null,
    /**
     * Time period during which the coverage is in force.  A missing start
     * date indicates the start date isn't known, a missing end date means
     * the coverage is continuing to be in force.
     */
    @Json(name = "period")
    public val period: FHIRPeriod? = null,
    @Json(name = "policyHolder")
    public val policyHolder: FHIRCBReference? = null,
    /**
     * The relationship between the policy holder and the beneficiary.
     */
    @Json(name = "relationship")
    public val relationship: FHIRCodeableConcept? = null,
    @Json(name = "sequence")
    public val sequence: String? = null,
    /**
     * Status of the coverage.
     */
    @Json(name = "status")
    public val status: String? = null,
    /**
     * The party who has signed-up for or 'owns' the contractual relationship
     * to the policy or to whom the benefit of the policy for services rendered
     * to them or their family is due.
     */
    @Json(name = "subscriber")
    public val subscriber: FHIRCBReference? = null,
    /**
     * The insurer assigned ID for the Subscriber.
     */
    @Json(name = "subscriberId")
    public val subscriberId: String? = null,
    /**
     * The type of coverage: social program, medical plan, accident coverage (workers
     * compensation, auto), group health or individual etc.
     */
    @Json(name = "type")
    public val type: FHIRCodeableConcept? = null,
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
    classResourceType: String? = "Coverage",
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
