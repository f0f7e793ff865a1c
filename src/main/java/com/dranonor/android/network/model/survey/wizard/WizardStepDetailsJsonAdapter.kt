/*
 * Converts WizardStepDetails to and from JSON for Moshi. Delegate adapters for strings, the input
 * type enum and the qualified input settings are looked up once from the Moshi instance at
 * construction and reused on every call. fromJson matches each key against a prebuilt options
 * table, keeps the last value seen for each field, and builds the object after the closing brace.
 * toJson writes every property in a fixed order.
 */
package com.dranonor.android.network.model.survey.wizard

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonWizardInputSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [WizardStepDetails]; "inputSettings" is read and written through the
 * adapter qualified with [JsonWizardInputSettings].
 */
@Suppress("unused")
class WizardStepDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<WizardStepDetails>() {

    /**
     * The positions in this table are the numbers matched in fromJson's when branches, so adding
     * or reordering a name requires changing both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "buttonName",
            "hintText",
            "hintUrl",
            "hintDescription",
            "hintImageName",
            "hintImageUrl",
            "inputType",
            "inputSettings"
        )

    /**
     * Used only for id, the sole non-null property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Both string adapters come from the same lookup. They differ only in how the caller treats a
     * null result: fromJson rejects it for id and accepts it for the seven optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableWizardInputTypeAdapter: JsonAdapter<WizardInputType?> =
        moshi.adapter(
            WizardInputType::class.java,
            emptySet(),
            "inputType"
        )

    /**
     * The JsonWizardInputSettings qualifier makes Moshi choose the adapter registered for that
     * annotation instead of a plain JsonBundle adapter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableJsonBundleAtJsonWizardInputSettingsAdapter =
        moshi.adapter<JsonBundle?>(
            JsonBundle::class.java,
            setOf(JsonWizardInputSettings()),
            "inputSettings"
        )

    override fun fromJson(reader: JsonReader): WizardStepDetails {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var buttonName: String? = null
        var hintText: String? = null
        var hintUrl: String? = null
        var hintDescription: String? = null
        var hintImageName: String? = null
        var hintImageUrl: String? = null
        var inputType: WizardInputType? = null
        var inputSettings: JsonBundle? = null
        while (reader.hasNext()) {
            // selectName returns the table index of a known key or -1. Unknown keys are skipped
            // together with their values, so extra fields in the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id fails here, while an absent id fails later in the
                // missingProperty check. A repeated key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> buttonName = nullableStringAdapter.fromJson(reader)
                3 -> hintText = nullableStringAdapter.fromJson(reader)
                4 -> hintUrl = nullableStringAdapter.fromJson(reader)
                5 -> hintDescription = nullableStringAdapter.fromJson(reader)
                6 -> hintImageName = nullableStringAdapter.fromJson(reader)
                7 -> hintImageUrl = nullableStringAdapter.fromJson(reader)
                8 -> inputType = nullableWizardInputTypeAdapter.fromJson(reader)
                9 -> inputSettings = nullableJsonBundleAtJsonWizardInputSettingsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":"a","title":null} yields id "a" with every other field null, while
        // {"title":"x"} throws because id never appeared.
        return WizardStepDetails(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            buttonName = buttonName,
            hintText = hintText,
            hintUrl = hintUrl,
            hintDescription = hintDescription,
            hintImageName = hintImageName,
            hintImageUrl = hintImageUrl,
            inputType = inputType,
            inputSettings = inputSettings
        )
    }

    override fun toJson(writer: JsonWriter, value: WizardStepDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is emitted for every property, including null ones. Whether a null value actually
        // reaches the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("buttonName")
        nullableStringAdapter.toJson(writer, value.buttonName)
        writer.name("hintText")
        nullableStringAdapter.toJson(writer, value.hintText)
        writer.name("hintUrl")
        nullableStringAdapter.toJson(writer, value.hintUrl)
        writer.name("hintDescription")
        nullableStringAdapter.toJson(writer, value.hintDescription)
        writer.name("hintImageName")
        nullableStringAdapter.toJson(writer, value.hintImageName)
        writer.name("hintImageUrl")
        nullableStringAdapter.toJson(writer, value.hintImageUrl)
        writer.name("inputType")
        nullableWizardInputTypeAdapter.toJson(writer, value.inputType)
        writer.name("inputSettings")
        nullableJsonBundleAtJsonWizardInputSettingsAdapter.toJson(writer, value.inputSettings)
        writer.endObject()
    }

    /**
     * The capacity of 39 equals the length of the produced text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("WizardStepDetails")
        append(')')
    }
}
