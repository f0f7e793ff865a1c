/*
 * Converts FHIRExpansionProfileFixedVersion objects to and from JSON objects for Moshi, using a
 * separate delegate adapter for each property type. When reading, each key is matched to an index
 * through the options table and its value is passed to the matching delegate. mode, system and
 * version must be present and non-null. The three optional properties are tracked in a bitmask
 * that decides which constructor builds the result. When writing, all six keys are emitted in a
 * fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRExpansionProfileFixedVersionJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRExpansionProfileFixedVersion>() {
    /**
     * The index of each name here is the when-branch in fromJson that handles it, so reordering
     * this list breaks reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mode", "system",
            "version", "modifierExtension", "extension", "id")

    private val fHIRSystemVersionProcessingModeAdapter:
            JsonAdapter<FHIRSystemVersionProcessingMode> =
            moshi.adapter(FHIRSystemVersionProcessingMode::class.java, emptySet(), "mode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "system")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<FHIRExpansionProfileFixedVersion>? = null

    public override fun fromJson(reader: JsonReader): FHIRExpansionProfileFixedVersion {
        reader.beginObject()
        // Each optional property that was read clears its bit, so missing ones keep their defaults
        var mask0 = -1
        var mode: FHIRSystemVersionProcessingMode? = null
        var system: String? = null
        var version: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and those keys are skipped together
            // with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while an absent key only
                // fails later with missingProperty.
                0 -> mode = fHIRSystemVersionProcessingModeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mode", "mode", reader)
                1 -> system = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)
                2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                        reader)
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, so this holds only when all three
        // optional keys were read. In that case the plain constructor can be used.
        if (mask0 == 0xffffffc7.toInt()) {
            return FHIRExpansionProfileFixedVersion(
                    mode ?: throw Util.missingProperty("mode", "mode",
                            reader),
                    system ?: throw Util.missingProperty("system", "system", reader),
                    version ?: throw Util.missingProperty("version", "version", reader),
                    modifierExtension,
                    extensions,
                    id
            )
        }
        // Reached when an optional key is absent. For example,
        // {"mode":…,"system":"s","version":"v"} leaves mask0 at -1. The synthetic defaults
        // constructor then receives the mask, and each set bit selects the default value for that
        // parameter.
        val localConstructor: Constructor<FHIRExpansionProfileFixedVersion> = this.constructorRef
                ?: FHIRExpansionProfileFixedVersion::class.java.getDeclaredConstructor(
                        FHIRSystemVersionProcessingMode::class.java, String::class.java, String::class.java,
                        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
                mode ?: throw Util.missingProperty("mode", "mode", reader),
                system ?: throw Util.missingProperty("system", "system", reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                modifierExtension,
                extensions,
                id,
                null,
                mask0,
                null
        )
    }

    public override
    fun toJson(writer: JsonWriter, value_: FHIRExpansionProfileFixedVersion?) {
        // The adapter does not accept a null root value; nullSafe() handles nulls before calling
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mode")
        fHIRSystemVersionProcessingModeAdapter.toJson(writer, value_.mode)
        writer.name("system")
        stringAdapter.toJson(writer, value_.system)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        // The JSON key "extension" is filled from the fhirExtension property, the same key
        // fromJson reads into extensions.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 54 is only the initial capacity of the builder.
     */
    public override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter")
        .append('(').append("FHIRExpansionProfileFixedVersion").append(')') }
}
