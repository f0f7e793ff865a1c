/*
 * Holds one questionnaire response item for Moshi to read from and write to JSON: its answers, its
 * nested child items (so items form a tree), and a linkId. The last four constructor parameters
 * are not stored here but handed straight to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * linkId is the only parameter without a default, so every construction must supply it, while
 * every other field stays null when left out.
 */
@JsonClass(generateAdapter = true)
open class FHIRQuestionnaireResponseItem(
    /** The respondent's answer(s) to the question */
    @Json(name = "answer")
    val answer: Array<FHIRQuestionnaireResponseItemAnswer>? = null,
    @Json(name = "definition")
    val definition: String? = null,
    /** Nested questionnaire response items */
    @Json(name = "item")
    val item: Array<FHIRQuestionnaireResponseItem>? = null,
    @Json(name = "linkId")
    val linkId: String,
    @Json(name = "subject")
    val subject: FHIRCBReference? = null,
    @Json(name = "text")
    val text: String? = null,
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
