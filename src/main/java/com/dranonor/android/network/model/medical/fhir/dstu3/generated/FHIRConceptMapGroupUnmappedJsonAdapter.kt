/*
 * Converts FHIRConceptMapGroupUnmapped to and from JSON with Moshi. fromJson matches each name to
 * an index in options and hands the value to one of three child adapters built from moshi at
 * construction. It records in mask0 which optional properties appeared, and that mask picks
 * between the primary constructor and a cached, reflectively found constructor that fills in
 * defaults. toJson writes seven properties in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRConceptMapGroupUnmappedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRConceptMapGroupUnmapped>() {
    /**
     * Positions here are the indices selectName returns, so the when branches must keep this
     * order; resourceType is not listed, so an incoming resourceType name lands in the -1 branch
     * and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "display",
        "mode", "url", "modifierExtension", "extension", "id")
    /**
     * One adapter serves all four nullable strings: code, display, url and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Typed non-null, but fromJson can still yield null for an explicit JSON null, which the mode
     * branch turns into an error.
     */
    private val fHIRConceptMapGroupUnmappedModeAdapter:
            JsonAdapter<FHIRConceptMapGroupUnmappedMode> =
        moshi.adapter(FHIRConceptMapGroupUnmappedMode::class.java, emptySet(), "mode")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    /**
     * Holds the defaults constructor after its first lookup so later reads skip the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRConceptMapGroupUnmapped>? = null

    override fun fromJson(reader: JsonReader): FHIRConceptMapGroupUnmapped {
        var code: String? = null
        var display: String? = null
        var mode: FHIRConceptMapGroupUnmappedMode? = null
        var url: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var `extension`: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all bits set, and each optional property read clears its own bit: code 0,
        // display 1, url 3, modifierExtension 4, extension 5, id 6; a bit left set means the value
        // should take its default. Bit 2 (mode) and bit 7 (resourceType) are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    display = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null for mode fails here, while a mode absent from the JSON fails
                    // later through missingProperty.
                    mode = fHIRConceptMapGroupUnmappedModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    `extension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: call the constructor directly, leaving resourceType at its default
        return if (mask0 == 0xffffff84.toInt()) {
            FHIRConceptMapGroupUnmapped(
                code = code,
                display = display,
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                url = url,
                modifierExtension = modifierExtension,
                fhirExtension = `extension`,
                id = id
            )
        } else {
            // Example: JSON holding only mode and code leaves mask0 at 0xfffffffe, so this branch
            // runs; the trailing Int and marker parameters belong to Kotlin's synthetic defaults
            // constructor.
            val localConstructor = this.constructorRef ?:
                FHIRConceptMapGroupUnmapped::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, FHIRConceptMapGroupUnmappedMode::class.java, String::class.java,
                    Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask0 makes that constructor use the declared default in place of
            // the passed argument, so display, url, both extension arrays, id and resourceType
            // become null here; the final null fills the marker slot.
            localConstructor.newInstance(
                code,
                display,
                mode ?: throw Util.missingProperty("mode", "mode", reader),
                url,
                modifierExtension,
                `extension`,
                id,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every name even when its value is null; resourceType is not written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRConceptMapGroupUnmapped?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("mode")
        fHIRConceptMapGroupUnmappedModeAdapter.toJson(writer, value_.mode)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 only sets the builder's starting capacity.
        val b = StringBuilder(49)
        b.append("GeneratedJsonAdapter(").append("FHIRConceptMapGroupUnmapped").append(')')
        return b.toString()
    }
}
