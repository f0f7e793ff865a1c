/*
 * Holds one enableWhen condition of a questionnaire item as a value that Moshi can read and write.
 * It carries the question it refers to, a set of optional typed answer fields and a hasAnswer
 * flag. It also passes extension, id and resource type values up to FHIRBackboneElement. Through
 * the @JsonClass annotation, Moshi uses the generated FHIRQuestionnaireItemEnableWhenJsonAdapter
 * for this class.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only question is required; every other property defaults to null, and nothing here stops several
 * answer fields from being set at once. The last four parameters are not properties of this class
 * and go straight to the FHIRBackboneElement constructor.
 */
@JsonClass(generateAdapter = true)
open class FHIRQuestionnaireItemEnableWhen(
    @Json(name = "answerAttachment")
    open val answerAttachment: FHIRAttachment? = null,
    @Json(name = "answerBoolean")
    open val answerBoolean: Boolean? = null,
    @Json(name = "answerCoding")
    open val answerCoding: FHIRCoding? = null,
    @Json(name = "answerDate")
    open val answerDate: FHIRCBDate? = null,
    @Json(name = "answerDateTime")
    open val answerDateTime: FHIRCBDateTime? = null,
    @Json(name = "answerDecimal")
    open val answerDecimal: Float? = null,
    @Json(name = "answerInteger")
    open val answerInteger: Int? = null,
    @Json(name = "answerQuantity")
    open val answerQuantity: FHIRQuantity? = null,
    @Json(name = "answerReference")
    open val answerReference: FHIRCBReference? = null,
    @Json(name = "answerString")
    open val answerString: String? = null,
    @Json(name = "answerTime")
    open val answerTime: FHIRCBTime? = null,
    @Json(name = "answerUri")
    open val answerUri: String? = null,
    @Json(name = "hasAnswer")
    open val hasAnswer: Boolean? = null,
    @Json(name = "question")
    open val question: String,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
