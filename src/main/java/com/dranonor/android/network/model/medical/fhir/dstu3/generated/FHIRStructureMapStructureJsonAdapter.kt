/*
 * Converts a StructureMap structure entry between JSON and FHIRStructureMapStructure with Moshi.
 * fromJson reads the object's keys, in any order, through the options table into locals. It then
 * builds the object, requiring mode and url to be present and non-null; the other six fields may
 * be absent or null. toJson writes all eight keys in a fixed order, using the same adapters the
 * reader uses.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FHIRStructureMapStructureJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRStructureMapStructure>() {
    /**
     * These indexes must match the when branches in fromJson; for example, "url" is index 3 and
     * lands in branch 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alias",
        "documentation",
        "mode",
        "url",
        "modifierExtension",
        "extension",
        "id",
        "resourceType"
    )

    /**
     * The nullable String adapter serves alias, documentation, id and resourceType. url uses the
     * separate non-null adapter declared below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alias")

    private val fHIRStructureMapModelModeAdapter: JsonAdapter<FHIRStructureMapModelMode> =
        moshi.adapter(FHIRStructureMapModelMode::class.java, emptySet(), "mode")

    /**
     * Because this String adapter is typed non-null, url reads back as String, and a JSON null can
     * be caught right at the key with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    override fun toString(): String = "GeneratedJsonAdapter(FHIRStructureMapStructure)"

    override fun fromJson(reader: JsonReader): FHIRStructureMapStructure {
        var alias: String? = null
        var documentation: String? = null
        var mode: FHIRStructureMapModelMode? = null
        var url: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        var classResourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alias = nullableStringAdapter.fromJson(reader)
                1 -> documentation = nullableStringAdapter.fromJson(reader)
                // A JSON null for mode fails here with unexpectedNull, which names the key. An
                // absent mode is detected only after the loop.
                2 -> mode = fHIRStructureMapModelModeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mode", "mode", reader)
                3 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                5 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                6 -> id = nullableStringAdapter.fromJson(reader)
                7 -> classResourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left just past this object for
        // the caller.
        reader.endObject()
        // The required fields are checked here, after every key has been read, because keys may
        // arrive in any order. For example, {"url":"x"} with no mode throws missingProperty for
        // mode.
        return FHIRStructureMapStructure(
            alias = alias,
            documentation = documentation,
            mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            modifierExtension = modifierExtension,
            fhirExtension = fhirExtension,
            id = id,
            classResourceType = classResourceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRStructureMapStructure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("documentation")
        nullableStringAdapter.toJson(writer, value_.documentation)
        writer.name("mode")
        // mode is non-null on the object, so it is written through the non-nullable enum adapter.
        fHIRStructureMapModelModeAdapter.toJson(writer, value_.mode)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
