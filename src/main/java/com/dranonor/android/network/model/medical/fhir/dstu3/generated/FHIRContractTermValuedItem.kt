package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * Contract term valued item.
 *
 * @property effectiveTime FHIRCBDateTime?
 * @property entityCodeableConcept FHIRCodeableConcept?
 * @property entityReference FHIRCBReference?
 * @property factor Float?
 * @property identifier FHIRIdentifier?
 * @property net FHIRMoney?
 * @property points Float?
 * @property quantity FHIRQuantity?
 * @property unitPrice FHIRMoney?
 * @property modifierExtension Array<FHIRExtension>?
 * @property id String?
 **/
@JsonClass(
    generateAdapter = true
)
/**
 * The class is open and every parameter defaults to null, so any subset of JSON keys can produce
 * an instance; the last four parameters are not stored here but are passed on to
 * FHIRBackboneElement.
 */
open class FHIRContractTermValuedItem (

    /**
     * Term valued item effective time
     */
    @Json(name = "effectiveTime")
    val effectiveTime: FHIRCBDateTime? = null,

    /**
     * Term valued item codeableconcept
     */
    @Json(name = "entityCodeableConcept")
    val entityCodeableConcept: FHIRCodeableConcept? = null,

    /**
     * Term valued item ref
     */
    @Json(name = "entityReference")
    val entityReference: FHIRCBReference? = null,

    /**
     * Term valued factor
     */
    @Json(name = "factor")
    val factor: Float? = null,

    /**
     * Term valued identifier
     */
    @Json(name = "identifier")
    val identifier: FHIRIdentifier? = null,

    /**
     * Term valued net
     */
    @Json(name = "net")
    val net: FHIRMoney? = null,

    /**
     * Term valued item points
     */
    @Json(name = "points")
    val points: Float? = null,

    /**
     * Term valued item quantity
     */
    @Json(name = "quantity")
    val quantity: FHIRQuantity? = null,

    /**
     * Term valued item unitprice
     */
    @Json(name = "unitPrice")
    val unitPrice: FHIRMoney? = null,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null

) : FHIRBackboneElement (

    modifierExtension,
    fhirExtension,
    id,
    classResourceType
)
