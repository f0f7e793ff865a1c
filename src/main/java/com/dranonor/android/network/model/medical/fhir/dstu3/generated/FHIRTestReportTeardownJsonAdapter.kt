/*
 * Converts FHIRTestReportTeardown to and from JSON with adapters taken from Moshi, one of them for
 * the array of FHIRTestReportTeardownAction. fromJson reads the known names into locals and tracks
 * the optional ones in a bitmask. That mask decides whether the object is built directly or
 * through a cached reflective defaults constructor. The action array is the only field that must
 * be present and non-null. toJson emits action, modifierExtension, extension and id in that order,
 * and resourceType is never handled.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class FHIRTestReportTeardownJsonAdapter(
    moshi: Moshi,
): JsonAdapter<FHIRTestReportTeardown>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "modifierExtension",
        "extension",
        "id",
    )
    /**
     * Each element goes through the Moshi adapter for FHIRTestReportTeardownAction, so nested
     * actions are read and written the same way as single ones.
     */
    private val arrayOfFHIRTestReportTeardownActionAdapter:
        JsonAdapter<Array<FHIRTestReportTeardownAction>> =
            moshi.adapter(Types.arrayOf(FHIRTestReportTeardownAction::class.java), emptySet(),
            "action")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Starts null, is filled the first time an object comes from a payload that lacks one of the
     * optional fields, and is reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRTestReportTeardown>? = null

    override fun fromJson(reader: JsonReader): FHIRTestReportTeardown? {
        var action: Array<FHIRTestReportTeardownAction>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits 1, 2 and 3 stand for modifierExtension, extension and id and are cleared when each
        // is read. Bit 0 (action) stays set because action is required.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for action throws at once. An empty array is accepted.
                    action = arrayOfFHIRTestReportTeardownActionAdapter.fromJson(reader)
                            ?: throw unexpectedNull("action", "action", reader)
                }
                1 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader on the next key,
                    // whatever shape the unknown value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all three optional fields were read does the mask equal 0xfffffff1. For
        // example, {"action":[…],"extension":[…]} gives 0xfffffffb and goes to the else branch.
        if (mask == 0xfffffff1.toInt()) {
            return FHIRTestReportTeardown(
                action = action ?: throw missingProperty("action", "action", reader),
                modifierExtension = modifierExtension,
                extension = extensions,
                id = id,
            )
        } else {
            // Looking the constructor up needs its full Java signature, which includes the
            // resourceType String, the int mask and the marker.
            val localConstructor: Constructor<FHIRTestReportTeardown> =
                this.constructorRef ?:
                    FHIRTestReportTeardown::class.java.getDeclaredConstructor(
                    Array<FHIRTestReportTeardownAction>::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The null for resourceType is ignored because bit 4 is still set. The same goes for
            // any optional field whose bit was never cleared, which gets its declared default
            // instead.
            return localConstructor.newInstance(
                action ?: throw missingProperty("action", "action", reader),
                modifierExtension,
                extensions,
                id,
                null,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestReportTeardown?) {
        // A null top-level value is refused. nullSafe() is the wrapper that allows writing it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! " +
            "Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        arrayOfFHIRTestReportTeardownActionAdapter.toJson(writer, value_.action)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The JSON name "extension" is filled from the fhirExtension property.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the string: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("FHIRTestReportTeardown")
        append(')')
    }
}
