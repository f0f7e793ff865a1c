/*
 * Converts FHIRQuestionnaireResponseItemAnswer to and from a JSON object, one key per answer field
 * plus the inherited extension and id fields. fromJson matches each key by its index in the
 * options table, hands the value to a child adapter fetched from Moshi, and builds the object at
 * the end. toJson writes the same keys in the same order. The options order and the when branches
 * in fromJson must be kept in step.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FHIRQuestionnaireResponseItemAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRQuestionnaireResponseItemAnswer>() {
    /**
     * The position of each name is the index selectName returns, so "item" is 0 and "id" is 15.
     * "resourceType" is not listed, so that key is skipped on read and classResourceType keeps its
     * default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item",
        "valueAttachment",
        "valueBoolean",
        "valueCoding",
        "valueDate",
        "valueDateTime",
        "valueDecimal",
        "valueInteger",
        "valueQuantity",
        "valueReference",
        "valueString",
        "valueTime",
        "valueUri",
        "modifierExtension",
        "extension",
        "id"
    )

    /**
     * Element arrays are resolved through Moshi, so nested items, and the answers inside them, are
     * read by whatever adapter Moshi holds for FHIRQuestionnaireResponseItem.
     */
    private val itemsAdapter: JsonAdapter<Array<FHIRQuestionnaireResponseItem>?> = moshi.adapter(Types.arrayOf(FHIRQuestionnaireResponseItem::class.java), emptySet(), "item")
    private val valueAttachmentAdapter: JsonAdapter<FHIRAttachment?> = moshi.adapter(FHIRAttachment::class.java, emptySet(), "valueAttachment")
    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null maps to a Kotlin null instead
     * of a primitive.
     */
    private val valueBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valueBoolean")
    private val valueCodingAdapter: JsonAdapter<FHIRCoding?> = moshi.adapter(FHIRCoding::class.java, emptySet(), "valueCoding")
    private val valueDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java, emptySet(), "valueDate")
    private val valueDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "valueDateTime")
    private val valueDecimalAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "valueDecimal")
    private val valueIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "valueInteger")
    private val valueQuantityAdapter: JsonAdapter<FHIRQuantity?> = moshi.adapter(FHIRQuantity::class.java, emptySet(), "valueQuantity")
    private val valueReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "valueReference")
    /**
     * One String adapter is shared by valueString, valueUri and id; the name passed here only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "valueString")
    private val valueTimeAdapter: JsonAdapter<FHIRCBTime?> = moshi.adapter(FHIRCBTime::class.java, emptySet(), "valueTime")
    /**
     * Shared by both modifierExtension and extension, since both are arrays of FHIRExtension.
     */
    private val extensionsAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    /**
     * Keys absent from the input leave their local as null, which the constructor then keeps. If a
     * key appears twice, the later value overwrites the earlier.
     */
    override fun fromJson(reader: JsonReader): FHIRQuestionnaireResponseItemAnswer {
        var items: Array<FHIRQuestionnaireResponseItem>? = null
        var valueAttachment: FHIRAttachment? = null
        var valueBoolean: Boolean? = null
        var valueCoding: FHIRCoding? = null
        var valueDate: FHIRCBDate? = null
        var valueDateTime: FHIRCBDateTime? = null
        var valueDecimal: Float? = null
        var valueInteger: Int? = null
        var valueQuantity: FHIRQuantity? = null
        var valueReference: FHIRCBReference? = null
        var valueString: String? = null
        var valueTime: FHIRCBTime? = null
        var valueUri: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null

        with(reader) {
            beginObject()
            while (reader.hasNext()) {
                // selectName consumes the name only when it matches, returning its options index;
                // otherwise it returns -1 and leaves the name unread.
                when (selectName(options)) {
                    0 -> items = itemsAdapter.fromJson(reader)
                    1 -> valueAttachment = valueAttachmentAdapter.fromJson(reader)
                    2 -> valueBoolean = valueBooleanAdapter.fromJson(reader)
                    3 -> valueCoding = valueCodingAdapter.fromJson(reader)
                    4 -> valueDate = valueDateAdapter.fromJson(reader)
                    5 -> valueDateTime = valueDateTimeAdapter.fromJson(reader)
                    6 -> valueDecimal = valueDecimalAdapter.fromJson(reader)
                    7 -> valueInteger = valueIntegerAdapter.fromJson(reader)
                    8 -> valueQuantity = valueQuantityAdapter.fromJson(reader)
                    9 -> valueReference = valueReferenceAdapter.fromJson(reader)
                    10 -> valueString = stringAdapter.fromJson(reader)
                    11 -> valueTime = valueTimeAdapter.fromJson(reader)
                    // valueUri is read as a plain string, through the same adapter as valueString.
                    12 -> valueUri = stringAdapter.fromJson(reader)
                    13 -> modifierExtension = extensionsAdapter.fromJson(reader)
                    14 -> extension = extensionsAdapter.fromJson(reader)
                    15 -> id = stringAdapter.fromJson(reader)
                    -1 -> {
                        // Both skips are needed: the unmatched name is still pending, and skipping
                        // only the value would put the reader out of step.
                        skipName()
                        skipValue()
                    }
                }
            }
            // Closing the object here checks that the reader has reached the matching end brace
            // before the answer is built.
            endObject()
        }

        // The local extension goes to fhirExtension, which FHIRBackboneElement receives along with
        // modifierExtension and id.
        return FHIRQuestionnaireResponseItemAnswer(
                item = items,
                valueAttachment = valueAttachment,
                valueBoolean = valueBoolean,
                valueCoding = valueCoding,
                valueDate = valueDate,
                valueDateTime = valueDateTime,
                valueDecimal = valueDecimal,
                valueInteger = valueInteger,
                valueQuantity = valueQuantity,
                valueReference = valueReference,
                valueString = valueString,
                valueTime = valueTime,
                valueUri = valueUri,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id,
        )
    }

    /**
     * Every key is written on each call, in options order. A null field goes to its adapter as
     * null, and whether the key is then kept or dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: FHIRQuestionnaireResponseItemAnswer?) {
        if (value == null) {
            // A null answer is rejected outright; callers wanting a JSON null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("item")
            itemsAdapter.toJson(writer, value.item)
            name("valueAttachment")
            valueAttachmentAdapter.toJson(writer, value.valueAttachment)
            name("valueBoolean")
            valueBooleanAdapter.toJson(writer, value.valueBoolean)
            name("valueCoding")
            valueCodingAdapter.toJson(writer, value.valueCoding)
            name("valueDate")
            valueDateAdapter.toJson(writer, value.valueDate)
            name("valueDateTime")
            valueDateTimeAdapter.toJson(writer, value.valueDateTime)
            name("valueDecimal")
            valueDecimalAdapter.toJson(writer, value.valueDecimal)
            name("valueInteger")
            valueIntegerAdapter.toJson(writer, value.valueInteger)
            name("valueQuantity")
            valueQuantityAdapter.toJson(writer, value.valueQuantity)
            name("valueReference")
            valueReferenceAdapter.toJson(writer, value.valueReference)
            name("valueString")
            stringAdapter.toJson(writer, value.valueString)
            name("valueTime")
            valueTimeAdapter.toJson(writer, value.valueTime)
            name("valueUri")
            stringAdapter.toJson(writer, value.valueUri)
            name("modifierExtension")
            extensionsAdapter.toJson(writer, value.modifierExtension)
            name("extension")
            // The Kotlin property fhirExtension is written under the JSON key "extension", the
            // same key fromJson maps back to it.
            extensionsAdapter.toJson(writer, value.fhirExtension)
            name("id")
            // classResourceType is not written, so no "resourceType" key comes out of this
            // adapter.
            stringAdapter.toJson(writer, value.id)
            endObject()
        }
    }

    override fun toString(): String {
        // The capacity 57 fits the result exactly: "GeneratedJsonAdapter(" is 21 characters, the
        // class name 35, and the closing parenthesis 1.
        val sb = StringBuilder(57).append("GeneratedJsonAdapter(").append("FHIRQuestionnaireResponseItemAnswer").append(')').toString()
        return sb
    }
}
