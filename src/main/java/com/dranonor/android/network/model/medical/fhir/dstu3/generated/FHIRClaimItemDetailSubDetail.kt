package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRClaimItemDetailSubDetail(
    @Json(name = "category") val category: FHIRCodeableConcept? = null,               // A billing code, local to the use case or implementation guide (business domain), that indicates this detail line's category.
    @Json(name = "factor") val factor: Float? = null,                      // An adjustment factor to be multiplied against content within the net amount, such as a factor to adjust medication to patient size, for example.
    @Json(name = "modifier") val modifier: Array<FHIRCodeableConcept>? = null,             // Item modifiers applying to this detail line, such as special billing terms that only applies to this detail line.
    @Json(name = "net") val net: FHIRMoney? = null,                        // Total value of the detail line.
    @Json(name = "programCode") val programCode: Array<FHIRCodeableConcept>? = null,        // Code to identify the program or package under which a particular detail line is being reported, such as a drug program identifier.
    @Json(name = "quantity") val quantity: FHIRQuantity? = null,                   // The number or quantity of items included in this product line line detail.
    @Json(name = "revenue") val revenue: FHIRCodeableConcept? = null,                 // Code to identify the general type of benefits under which products and services are provided.
    @Json(name = "sequence") val sequence: Int,                                    // A service line number; unique within the explanation of benefit associated with a particular Claim for sequential numbering of the detail lines.
    @Json(name = "service") val service: FHIRCodeableConcept? = null,                      // This identifies the detail's product or service being reported usually with a code such as a hospital item code or a universal product code, ndc code, cpt or hcpc code.
    @Json(name = "udi") val udi: Array<FHIRCBReference>? = null,                              // The unique device identifier (UDI) assigned to the device when marketed.
    @Json(name = "unitPrice") val unitPrice: FHIRMoney? = null,                    // The fee for each product or service at the identified relative price level.
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,    // Modifier Extensions to this resource.
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,                   // Additional Resource Data in extension.
    @Json(name = "id") id: String? = null,                             // FHIR Element id.
    @Json(name = "resourceType") classResourceType: String? = null,         // Resource type.
) : FHIRBackboneElement(
    modifierExtension = modifierExtension, 
    fhirExtension = fhirExtension, 
    id = id, 
    classResourceType = classResourceType
)
