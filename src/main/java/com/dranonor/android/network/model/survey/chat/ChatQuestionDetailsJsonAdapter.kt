/*
 * Converts ChatQuestionDetails to and from JSON with Moshi, resolving one adapter per property
 * when the adapter is constructed. fromJson reads keys in any order into locals and uses a bitmask
 * to track whether inputHint appeared. If it did, the primary constructor is called; otherwise a
 * reflectively found constructor that takes the mask applies the declared default. toJson writes
 * the five keys in a fixed order, and inputSettings goes through the adapter registered for the
 * JsonChatInputSettings qualifier.
 */
package com.dranonor.android.network.model.survey.chat

import com.dranonor.android.module.common.chat.model.ChatInputType
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonChatInputSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ChatQuestionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatQuestionDetails>() {
    @Volatile
    private var constructorRef: Constructor<ChatQuestionDetails>? = null

    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * this order must stay in step with the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "texts", "inputType", "inputHint", "inputSettings")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "texts")

    private val nullableChatInputTypeAdapter: JsonAdapter<ChatInputType?> =
        moshi.adapter(ChatInputType::class.java, emptySet(), "inputType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "inputHint")

    /**
     * The lookup includes the JsonChatInputSettings qualifier, so the Moshi instance needs an
     * adapter for JsonBundle with that annotation, or building this adapter fails.
     */
    private val nullableJsonBundleAtJsonChatInputSettingsAdapter: JsonAdapter<JsonBundle?> =
        moshi.adapter(
            JsonBundle::class.java,
            setOf(JsonChatInputSettings()),
            "inputSettings"
        )

    override fun fromJson(reader: JsonReader): ChatQuestionDetails {
        var id: String? = null
        var texts: Array<String>? = null
        var inputType: ChatInputType? = null
        var inputHint: String? = null
        var inputSettings: JsonBundle? = null
        // Bit 3 stays set while inputHint is absent, so its default value applies
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id is rejected here, while an absent id is only
                    // caught after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    texts = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "texts", "texts", reader
                    )
                }

                2 -> {
                    inputType = nullableChatInputTypeAdapter.fromJson(reader)
                }

                3 -> {
                    inputHint = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 marks inputHint as supplied, even when its JSON value is
                    // null; for example, -1 and 0xfffffff7 give 0xfffffff7.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    inputSettings = nullableJsonBundleAtJsonChatInputSettingsAdapter.fromJson(
                        reader
                    )
                }

                -1 -> {
                    // Keys not in options are skipped together with their whole value, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 3 is ever cleared, so this holds exactly when inputHint was present, and the
        // ordinary constructor can take every value as read.
        if (mask == 0xfffffff7.toInt()) {
            return ChatQuestionDetails(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
                inputType = inputType,
                inputHint = inputHint,
                inputSettings = inputSettings
            )
        }
        // The constructor taking the defaults mask fills in inputHint
        val localConstructor: Constructor<ChatQuestionDetails> = this.constructorRef
            ?: ChatQuestionDetails::class.java.getDeclaredConstructor(
                String::class.java,
                Array<String>::class.java,
                ChatInputType::class.java,
                String::class.java,
                JsonBundle::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; with mask still -1, the constructor
        // ignores the passed inputHint and uses the declared default of null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            texts ?: throw Util.missingProperty("texts", "texts", reader),
            inputType,
            inputHint,
            inputSettings,
            mask,
            null
        )
    }

    /**
     * Writes all five names in a fixed order; whether null fields appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChatQuestionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("texts")
        arrayOfStringAdapter.toJson(writer, value_.texts)
        writer.name("inputType")
        nullableChatInputTypeAdapter.toJson(writer, value_.inputType)
        writer.name("inputHint")
        nullableStringAdapter.toJson(writer, value_.inputHint)
        writer.name("inputSettings")
        nullableJsonBundleAtJsonChatInputSettingsAdapter.toJson(writer, value_.inputSettings)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; the builder capacity is only a sizing hint.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChatQuestionDetails").append(')')
    }
}
