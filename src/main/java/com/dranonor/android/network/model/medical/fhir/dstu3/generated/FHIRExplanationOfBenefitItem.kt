/*
 * Describes one line item of an explanation of benefit. Moshi generates its adapter from
 * @JsonClass and maps each JSON key named in @Json to the parameter beside it. Every property is
 * nullable with a null default except sequence, a plain Int with no default. A generated adapter
 * therefore rejects JSON that omits sequence or sets it to null. The last four parameters are not
 * stored here; they are forwarded to FHIRBackboneElement, which holds the extension arrays, the id
 * and the resource type.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Integer lists such as careTeamLinkId, diagnosisLinkId and noteNumber are typed Array<Int>, so
 * each element is a boxed Int. Nested values like FHIRMoney, FHIRCBDate and FHIRCodeableConcept
 * are read by the adapters that Moshi resolves for those types.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitItem(

    @Json(name = "adjudication")
    open val adjudication: Array<FHIRExplanationOfBenefitItemAdjudication>? = null,

    @Json(name = "bodySite")
    open val bodySite: FHIRCodeableConcept? = null,

    @Json(name = "careTeamLinkId")
    open val careTeamLinkId: Array<Int>? = null,

    @Json(name = "category")
    open val category: FHIRCodeableConcept? = null,

    @Json(name = "detail")
    open val detail: Array<FHIRExplanationOfBenefitItemDetail>? = null,

    @Json(name = "diagnosisLinkId")
    open val diagnosisLinkId: Array<Int>? = null,

    @Json(name = "encounter")
    open val encounter: Array<FHIRCBReference>? = null,

    @Json(name = "factor")
    open val factor: kotlin.Float? = null,

    @Json(name = "informationLinkId")
    open val informationLinkId: Array<Int>? = null,

    @Json(name = "locationAddress")
    open val locationAddress: FHIRAddress? = null,

    @Json(name = "locationCodeableConcept")
    open val locationCodeableConcept: FHIRCodeableConcept? = null,

    @Json(name = "locationReference")
    open val locationReference: FHIRCBReference? = null,

    @Json(name = "modifier")
    open val modifier: Array<FHIRCodeableConcept>? = null,

    @Json(name = "net")
    open val net: FHIRMoney? = null,

    @Json(name = "noteNumber")
    open val noteNumber: Array<Int>? = null,

    @Json(name = "procedureLinkId")
    open val procedureLinkId: Array<Int>? = null,

    @Json(name = "programCode")
    open val programCode: Array<FHIRCodeableConcept>? = null,

    @Json(name = "quantity")
    open val quantity: FHIRQuantity? = null,

    @Json(name = "revenue")
    open val revenue: FHIRCodeableConcept? = null,

    @Json(name = "sequence")
    open val sequence: Int,

    @Json(name = "service")
    open val service: FHIRCodeableConcept? = null,

    @Json(name = "servicedDate")
    open val servicedDate: FHIRCBDate? = null,

    @Json(name = "servicedPeriod")
    open val servicedPeriod: FHIRPeriod? = null,

    @Json(name = "subSite")
    open val subSite: Array<FHIRCodeableConcept>? = null,

    @Json(name = "udi")
    open val udi: Array<FHIRCBReference>? = null,

    @Json(name = "unitPrice")
    open val unitPrice: FHIRMoney? = null,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: kotlin.String? = null,

    @Json(name = "resourceType")
    classResourceType: kotlin.String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
