/*
 * Holds one recommendation: the date and forecastStatus are required, while the date criteria,
 * dose number, protocol, supporting references, target disease and vaccine code are optional and
 * default to null. Each JSON key maps to a property through @Json, and singular keys such as
 * "supportingImmunization" fill plural array properties. The last four parameters are passed
 * unchanged to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * generateAdapter makes Moshi's code generator emit a JsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
open class FHIRImmunizationRecommendationRecommendation(
    @Json(name = "date")
    open val date: FHIRCBDateTime,
    @Json(name = "dateCriterion")
    open val dateCriterions: Array<FHIRImmunizationRecommendationRecommendationDateCriterion>? = null,
    @Json(name = "doseNumber")
    open val doseNumber: Int? = null,
    @Json(name = "protocol")
    open val protocol: FHIRImmunizationRecommendationRecommendationProtocol? = null,
    @Json(name = "forecastStatus")
    open val forecastStatus: FHIRCodeableConcept,
    @Json(name = "supportingImmunization")
    open val supportingImmunizations: Array<FHIRCBReference>? = null,
    @Json(name = "supportingPatientInformation")
    open val supportingPatientInformations: Array<FHIRCBReference>? = null,
    @Json(name = "targetDisease")
    open val targetDisease: FHIRCodeableConcept? = null,
    @Json(name = "vaccineCode")
    open val vaccineCode: FHIRCodeableConcept? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    extension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    resourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, extension, id, resourceType)
