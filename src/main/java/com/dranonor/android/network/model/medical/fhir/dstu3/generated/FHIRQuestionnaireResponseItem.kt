package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * Each questionnaire response item is keyed by linkId, the only non-null parameter. Child items
 * nest through item here and through each answer's item, so the tree can be arbitrarily deep.
 */
@c_2(generateAdapter = true)
open class FHIRQuestionnaireResponseItem(
    /** The respondent's answer(s) to the question */
    @b_2(name = "answer")
    val answer: Array<FHIRQuestionnaireResponseItemAnswer>? = null,
    @b_2(name = "definition")
    val definition: String? = null,
    /** Nested questionnaire response items */
    @b_2(name = "item")
    val item: Array<FHIRQuestionnaireResponseItem>? = null,
    @b_2(name = "linkId")
    val linkId: String,
    @b_2(name = "subject")
    val subject: FHIRCBReference? = null,
    @b_2(name = "text")
    val text: String? = null,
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
