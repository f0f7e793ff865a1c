/*
 * Converts FHIRQuestionnaireItemEnableWhen to and from JSON for Moshi. The constructor asks Moshi
 * once for a delegate adapter per property type. fromJson matches each key against the options
 * table by index, lets the matching delegate read the value, and then builds the object through
 * its constructor. toJson writes every property by name in a fixed order. The options table and
 * the index branches in fromJson must be kept in the same order.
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
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up delegate adapters while the fields initialise.
 */
class FHIRQuestionnaireItemEnableWhenJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRQuestionnaireItemEnableWhen>() {
    /**
     * A name's position in this table is its branch number in fromJson, so answerAttachment is 0,
     * question is 13 and id is 16. Because "resourceType" is not listed, that key is skipped when
     * reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answerAttachment", "answerBoolean",
        "answerCoding", "answerDate", "answerDateTime", "answerDecimal", "answerInteger",
        "answerQuantity", "answerReference", "answerString", "answerTime", "answerUri", "hasAnswer",
        "question", "modifierExtension", "extension", "id")

    private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
        moshi.adapter(FHIRAttachment::class.java, emptySet(), "answerAttachment")

    /**
     * javaObjectType asks for the boxed Boolean so that null can be held, and this one adapter
     * serves both answerBoolean and hasAnswer.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "answerBoolean")

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
        moshi.adapter(FHIRCoding::class.java, emptySet(), "answerCoding")

    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
        moshi.adapter(FHIRCBDate::class.java, emptySet(), "answerDate")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "answerDateTime")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "answerDecimal")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "answerInteger")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
        moshi.adapter(FHIRQuantity::class.java, emptySet(), "answerQuantity")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "answerReference")

    /**
     * Shared by answerString, answerUri and id; the third argument only names the field in Moshi's
     * lookup messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "answerString")

    private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
        moshi.adapter(FHIRCBTime::class.java, emptySet(), "answerTime")

    /**
     * Declared non-null, yet fromJson still checks its result, because a JSON null can come back
     * through it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")

    /**
     * The same array adapter reads and writes both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    /**
     * Keys may arrive in any order. If a key repeats, the later value wins because each branch
     * just reassigns its local variable.
     */
    override fun fromJson(reader: JsonReader): FHIRQuestionnaireItemEnableWhen {
        reader.beginObject()
        var answerAttachment: FHIRAttachment? = null
        var answerBoolean: Boolean? = null
        var answerCoding: FHIRCoding? = null
        var answerDate: FHIRCBDate? = null
        var answerDateTime: FHIRCBDateTime? = null
        var answerDecimal: Float? = null
        var answerInteger: Int? = null
        var answerQuantity: FHIRQuantity? = null
        var answerReference: FHIRCBReference? = null
        var answerString: String? = null
        var answerTime: FHIRCBTime? = null
        var answerUri: String? = null
        var hasAnswer: Boolean? = null
        var question: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Example: {"question":"q1","answerBoolean":true,"resourceType":"X"} selects 13, 1 and -1
        // in turn. The result is question "q1", answerBoolean true, and every other value null,
        // including the resource type.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> answerAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
                1 -> answerBoolean = nullableBooleanAdapter.fromJson(reader)
                2 -> answerCoding = nullableFHIRCodingAdapter.fromJson(reader)
                3 -> answerDate = nullableFHIRCBDateAdapter.fromJson(reader)
                4 -> answerDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                5 -> answerDecimal = nullableFloatAdapter.fromJson(reader)
                6 -> answerInteger = nullableIntAdapter.fromJson(reader)
                7 -> answerQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                8 -> answerReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                9 -> answerString = nullableStringAdapter.fromJson(reader)
                10 -> answerTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                11 -> answerUri = nullableStringAdapter.fromJson(reader)
                12 -> hasAnswer = nullableBooleanAdapter.fromJson(reader)
                13 -> {
                    question = stringAdapter.fromJson(reader)
                    // An explicit JSON null for question fails here with a JsonDataException that
                    // names the field and the reader path.
                    if (question == null) {
                        throw Util.unexpectedNull("question", "question", reader)
                    }
                }
                14 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                15 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                16 -> id = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If question never appeared, missingProperty raises a JsonDataException. The resource
        // type is always passed as null, since it is never read.
        return FHIRQuestionnaireItemEnableWhen(
            answerAttachment, answerBoolean, answerCoding,
            answerDate, answerDateTime, answerDecimal,
            answerInteger, answerQuantity, answerReference,
            answerString, answerTime, answerUri,
            hasAnswer, question ?: throw Util.missingProperty("question", "question", reader),
            modifierExtension, extension, id, null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; nullable handling has to come
     * from a nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: FHIRQuestionnaireItemEnableWhen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, even when its value is null. Whether a null is emitted or dropped
        // depends on the delegate adapter and the writer's serializeNulls setting. No resourceType
        // key is written.
        writer.beginObject()
        writer.name("answerAttachment")
        nullableFHIRAttachmentAdapter.toJson(writer, value.answerAttachment)
        writer.name("answerBoolean")
        nullableBooleanAdapter.toJson(writer, value.answerBoolean)
        writer.name("answerCoding")
        nullableFHIRCodingAdapter.toJson(writer, value.answerCoding)
        writer.name("answerDate")
        nullableFHIRCBDateAdapter.toJson(writer, value.answerDate)
        writer.name("answerDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value.answerDateTime)
        writer.name("answerDecimal")
        nullableFloatAdapter.toJson(writer, value.answerDecimal)
        writer.name("answerInteger")
        nullableIntAdapter.toJson(writer, value.answerInteger)
        writer.name("answerQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value.answerQuantity)
        writer.name("answerReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.answerReference)
        writer.name("answerString")
        nullableStringAdapter.toJson(writer, value.answerString)
        writer.name("answerTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value.answerTime)
        writer.name("answerUri")
        nullableStringAdapter.toJson(writer, value.answerUri)
        writer.name("hasAnswer")
        nullableBooleanAdapter.toJson(writer, value.hasAnswer)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        // The fhirExtension property goes out under the "extension" key, matching the name that
        // fromJson reads it from.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * This fixed label appears when the adapter is printed, for example in Moshi error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FHIRQuestionnaireItemEnableWhen)"
    }
}
