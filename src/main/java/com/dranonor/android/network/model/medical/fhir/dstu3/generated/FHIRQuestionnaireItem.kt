package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

/**
 * Questionnaire.item
 *
 * A particular question, question grouping or display text that is part of the questionnaire.
 *
 * @property code A terminology code that corresponds to this group or question (e.g. a code from LOINC, which defines many questions and answers).
 * @property definition ElementDefinition - details for the item.
 * @property enableWhen Only allow data when.
 * @property initialAttachment Attachment Initial value(s) when item is first rendered.
 * @property initialBoolean Boolean Initial value(s) when item is first rendered.
 * @property initialCoding Coding Initial value(s) when item is first rendered.
 * @property initialDate Date Initial value(s) when item is first rendered.
 * @property initialDateTime DateTime Initial value(s) when item is first rendered.
 * @property initialDecimal Decimal Initial value(s) when item is first rendered.
 * @property initialInteger Integer Initial value(s) when item is first rendered.
 * @property initialQuantity Quantity Initial value(s) when item is first rendered.
 * @property initialReference Reference Initial value(s) when item is first rendered.
 * @property initialString String Initial value(s) when item is first rendered.
 * @property initialTime Time Initial value(s) when item is first rendered.
 * @property initialUri Uri Initial value(s) when item is first rendered.
 * @property item Nested questionnaire items.
 * @property linkId Unique id for item in questionnaire.
 * @property maxLength No more than this many characters.
 * @property option Valueset containing permitted answers.
 * @property options Reference to ValueSet containing permitted answers.
 * @property prefix E.g. "1(a)", "2.5.3".
 * @property readOnly Don't allow human editing.
 * @property repeats Whether the item may occur multiple times in the instance, containing multiple sets of answers.
 * @property required Whether the item must be included in data results.
 * @property text Primary text for the item.
 * @property type boolean | decimal | integer | date | dateTime +.
 * @property modifierExtension Modifier Extension.
 * @property fhirExtension Extension.
 * @property id Unique id for inter-element referencing.
 * @property classResourceType BackboneElement resourceType
 */
@JsonClass(generateAdapter = true)
public open class FHIRQuestionnaireItem(
        @Json(name = "code") public val code: Array<FHIRCoding>? = null,
        @Json(name = "definition") public val definition: String? = null,
        @Json(name = "enableWhen") public val enableWhen: Array<FHIRQuestionnaireItemEnableWhen>? = null,
        @Json(name = "initialAttachment") public val initialAttachment: FHIRAttachment? = null,
        @Json(name = "initialBoolean") public val initialBoolean: Boolean? = null,
        @Json(name = "initialCoding") public val initialCoding: FHIRCoding? = null,
        @Json(name = "initialDate") public val initialDate: FHIRCBDate? = null,
        @Json(name = "initialDateTime") public val initialDateTime: FHIRCBDateTime? = null,
        @Json(name = "initialDecimal") public val initialDecimal: Float? = null,
        @Json(name = "initialInteger") public val initialInteger: Int? = null,
        @Json(name = "initialQuantity") public val initialQuantity: FHIRQuantity? = null,
        @Json(name = "initialReference") public val initialReference: FHIRCBReference? = null,
        @Json(name = "initialString") public val initialString: String? = null,
        @Json(name = "initialTime") public val initialTime: FHIRCBTime? = null,
        @Json(name = "initialUri") public val initialUri: String? = null,
        @Json(name = "item") public val item: Array<FHIRQuestionnaireItem>? = null,
        @Json(name = "linkId") public val linkId: String,
        @Json(name = "maxLength") public val maxLength: Int? = null,
        @Json(name = "option") public val option: Array<FHIRQuestionnaireItemOption>? = null,
        @Json(name = "options") public val options: FHIRCBReference? = null,
        @Json(name = "prefix") public val prefix: String? = null,
        @Json(name = "readOnly") public val readOnly: Boolean? = null,
        @Json(name = "repeats") public val repeats: Boolean? = null,
        @Json(name = "required") public val required: Boolean? = null,
        @Json(name = "text") public val text: String? = null,
        @Json(name = "type") public val type: FHIRQuestionnaireItemType,
        // Passed on to FHIRBackboneElement
        @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension,
        fhirExtension,
        id,
        classResourceType
)
