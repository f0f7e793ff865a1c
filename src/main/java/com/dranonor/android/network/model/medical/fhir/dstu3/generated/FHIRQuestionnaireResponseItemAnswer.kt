package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirdatetime.FHIRCBDate
import fhirdatetime.FHIRCBDateTime
import fhirdatetime.FHIRCBTime
import mk.b_2
import mk.c_2

/**
 * At most one value field is expected to be set per answer, but the class does not enforce it.
 * Every field may be null, and any item array nests further questionnaire items under this answer.
 */
@c_2(generateAdapter = true)
open class FHIRQuestionnaireResponseItemAnswer(
    /** Nested questionnaire response items */
    @b_2(name = "item")
    val item: Array<FHIRQuestionnaireResponseItem>? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueAttachment")
    val valueAttachment: FHIRAttachment? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueBoolean")
    val valueBoolean: Boolean? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueCoding")
    val valueCoding: FHIRCoding? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueDate")
    val valueDate: FHIRCBDate? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueDateTime")
    val valueDateTime: FHIRCBDateTime? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueDecimal")
    val valueDecimal: Float? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueInteger")
    val valueInteger: Int? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueQuantity")
    val valueQuantity: FHIRQuantity? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueReference")
    val valueReference: FHIRCBReference? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueString")
    val valueString: String? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueTime")
    val valueTime: FHIRCBTime? = null,
    /** Single-valued answer to the question */
    @b_2(name = "valueUri")
    val valueUri: String? = null,
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = null,

) : FHIRBackboneElement(
            modifierExtension,
            fhirExtension,
            id,
            classResourceType
        )
