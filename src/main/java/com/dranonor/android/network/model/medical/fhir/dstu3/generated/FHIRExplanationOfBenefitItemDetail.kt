package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Information about products and services being transferred to the insurer.
 *
* @property adjudication Adjudication details
* @property category Benefit classification
* @property factor Price scaling factor
* @property modifier Service/Product billing modifiers
* @property net Total item cost
* @property noteNumber Applicable note numbers
* @property programCode Program the product or service is provided under
* @property quantity Count of products or services
* @property revenue Revenue or cost center code
* @property sequence Item instance identifier
* @property service Billing, service, product, or drug code
* @property subDetail Additional items
* @property type Category in which this item is classified
* @property udi Unique device identifier
* @property unitPrice Fee, charge or cost per item
* @property modifierExtension Extensions that cannot be ignored
* @property fhirExtension Additional content defined by implementations
* @property id Logical id of this artifact
* @property classResourceType The FHIR resource type
*/
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitItemDetail(
        @Json(name = "adjudication") open val adjudication: Array<FHIRExplanationOfBenefitItemAdjudication>? = null,
        @Json(name = "category") open val category: FHIRCodeableConcept? = null,
        @Json(name = "factor") open val factor: Float? = null,
        @Json(name = "modifier") open val modifier: Array<FHIRCodeableConcept>? = null,
        @Json(name = "net") open val net: FHIRMoney? = null,
        @Json(name = "noteNumber") open val noteNumber: Array<Int>? = null,
        @Json(name = "programCode") open val programCode: Array<FHIRCodeableConcept>? = null,
        @Json(name = "quantity") open val quantity: FHIRQuantity? = null,
        @Json(name = "revenue") open val revenue: FHIRCodeableConcept? = null,
        @Json(name = "sequence") open val sequence: Int,
        @Json(name = "service") open val service: FHIRCodeableConcept? = null,
        @Json(name = "subDetail") open val subDetail: Array<FHIRExplanationOfBenefitItemDetailSubDetail>? = null,
        @Json(name = "type") open val type: FHIRCodeableConcept,
        @Json(name = "udi") open val udi: Array<FHIRCBReference>? = null,
        @Json(name = "unitPrice") open val unitPrice: FHIRMoney? = null,
        @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "resourceType") classResourceType: String? = null
        ) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
