package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import mk.b_2
import mk.c_2

import fhirtypes.FHIRCBDate
import fhirtypes.FHIRCBDateTime
import fhirtypes.FHIRCBTime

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
@c_2(generateAdapter = true)
public open class FHIRQuestionnaireItem(
        @b_2(name = "code") public val code: Array<FHIRCoding>? = null,
        @b_2(name = "definition") public val definition: String? = null,
        @b_2(name = "enableWhen") public val enableWhen: Array<FHIRQuestionnaireItemEnableWhen>? = null,
        @b_2(name = "initialAttachment") public val initialAttachment: FHIRAttachment? = null,
        @b_2(name = "initialBoolean") public val initialBoolean: Boolean? = null,
        @b_2(name = "initialCoding") public val initialCoding: FHIRCoding? = null,
        @b_2(name = "initialDate") public val initialDate: FHIRCBDate? = null,
        @b_2(name = "initialDateTime") public val initialDateTime: FHIRCBDateTime? = null,
        @b_2(name = "initialDecimal") public val initialDecimal: Float? = null,
        @b_2(name = "initialInteger") public val initialInteger: Int? = null,
        @b_2(name = "initialQuantity") public val initialQuantity: FHIRQuantity? = null,
        @b_2(name = "initialReference") public val initialReference: FHIRCBReference? = null,
        @b_2(name = "initialString") public val initialString: String? = null,
        @b_2(name = "initialTime") public val initialTime: FHIRCBTime? = null,
        @b_2(name = "initialUri") public val initialUri: String? = null,
        @b_2(name = "item") public val item: Array<FHIRQuestionnaireItem>? = null,
        @b_2(name = "linkId") public val linkId: String,
        @b_2(name = "maxLength") public val maxLength: Int? = null,
        @b_2(name = "option") public val option: Array<FHIRQuestionnaireItemOption>? = null,
        @b_2(name = "options") public val options: FHIRCBReference? = null,
        @b_2(name = "prefix") public val prefix: String? = null,
        @b_2(name = "readOnly") public val readOnly: Boolean? = null,
        @b_2(name = "repeats") public val repeats: Boolean? = null,
        @b_2(name = "required") public val required: Boolean? = null,
        @b_2(name = "text") public val text: String? = null,
        @b_2(name = "type") public val type: FHIRQuestionnaireItemType,
        // Passed on to FHIRBackboneElement
        @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @b_2(name = "id") id: String? = null,
        @b_2(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension,
        fhirExtension,
        id,
        classResourceType
)
