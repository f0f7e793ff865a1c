package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This resource provides: the claim details; adjudication details from the processing of a Claim; and optionally account balance information, for informing the subscriber of the benefits provided.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitBenefitBalanceFinancial(

    /**
     * A monetary amount.
     */
    @Json(name = "allowedMoney")
    val allowedMoney: FHIRMoney? = null,

    /**
     * A monetary amount.
     */
    @Json(name = "allowedString")
    val allowedString: String? = null,

    /**
     * A monetary amount.
     */
    @Json(name = "allowedUnsignedInt")
    val allowedUnsignedInt: Int? = null,

    /**
     * Classification of benefit being provided.
     */
    @Json(name = "type")
    val type: FHIRCodeableConcept,

    /**
     * A monetary amount.
     */
    @Json(name = "usedMoney")
    val usedMoney: FHIRMoney? = null,

    /**
     * A monetary amount.
     */
    @Json(name = "usedUnsignedInt")
    val usedUnsignedInt: Int? = null,

    /**
     * A modifierExtension that provides extension values that are allowed in addition to those provided by the normal 'extension'. These extensions can be ignored by servers or applications that do not process information according to the definition. Extensions found on the base element are only ignored if the name of the extension is the same; extensions with different names on the same base element are still processed. Often, these extensions are needed to make the correct processing decisions whatever the value of the element it modifies. Exposing modifierExtensions for stable element types provides a way for improved interoperability across complex relationships.
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    /**
     * An Extension
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    /**
     * The unique identifier associated with this object.
     */
    @Json(name = "id")
    id: String? = null,

    /**
     * Indicates the resource type of the object
     */
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)
