package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * At most one value field is expected to be set per answer, but the class does not enforce it.
 * Every field may be null, and any item array nests further questionnaire items under this answer.
 */
@JsonClass(generateAdapter = true)
open class FHIRQuestionnaireResponseItemAnswer(
    /** Nested questionnaire response items */
    @Json(name = "item")
    val item: Array<FHIRQuestionnaireResponseItem>? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueAttachment")
    val valueAttachment: FHIRAttachment? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueBoolean")
    val valueBoolean: Boolean? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueCoding")
    val valueCoding: FHIRCoding? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueDate")
    val valueDate: FHIRCBDate? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueDateTime")
    val valueDateTime: FHIRCBDateTime? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueDecimal")
    val valueDecimal: Float? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueInteger")
    val valueInteger: Int? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueQuantity")
    val valueQuantity: FHIRQuantity? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueReference")
    val valueReference: FHIRCBReference? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueString")
    val valueString: String? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueTime")
    val valueTime: FHIRCBTime? = null,
    /** Single-valued answer to the question */
    @Json(name = "valueUri")
    val valueUri: String? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,

) : FHIRBackboneElement(
            modifierExtension,
            fhirExtension,
            id,
            classResourceType
        )
