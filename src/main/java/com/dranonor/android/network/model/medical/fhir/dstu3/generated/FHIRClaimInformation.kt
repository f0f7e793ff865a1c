/*
 * Models a claim's supplemental information item as an open class whose JSON adapter Moshi
 * generates at build time from the @Json names. Category and sequence have no defaults and are
 * non-null, so they must be supplied; every other field defaults to null. The last four parameters
 * are not properties of this class but are forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate

/** ktlint-disable */

@JsonClass(
    generateAdapter = true
)
/**
 * The timing pair and the value group each offer several alternative fields. Nothing in this
 * constructor checks how many of them are set, so any combination, including none, is accepted.
 */
public open class FHIRClaimInformation(
    /**
     * Category of the information.
     */
    @Json(name = "category")
    public open val category: FHIRCodeableConcept,
    /**
     * Type of information.
     */
    @Json(name = "code")
    public open val code: FHIRCodeableConcept? = null,
    /**
     * Explanation for the information.
     */
    @Json(name = "reason")
    public open val reason: FHIRCodeableConcept? = null,
    /**
     * Information instance identifier.
     */
    @Json(name = "sequence")
    public open val sequence: Int,
    /**
     * When it occurred.
     */
    @Json(name = "timingDate")
    public open val timingDate: FHIRCBDate? = null,
    /**
     * When it occurred.
     */
    @Json(name = "timingPeriod")
    public open val timingPeriod: FHIRPeriod? = null,
    /**
     * Data to be provided.
     */
    @Json(name = "valueAttachment")
    public open val valueAttachment: FHIRAttachment? = null,
    /**
     * Data to be provided.
     */
    @Json(name = "valueQuantity")
    public open val valueQuantity: FHIRQuantity? = null,
    /**
     * Data to be provided.
     */
    @Json(name = "valueReference")
    public open val valueReference: FHIRCBReference? = null,
    /**
     * Data to be provided.
     */
    @Json(name = "valueString")
    public open val valueString: String? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
