/*
 * Converts FHIRMessageDefinitionFocus objects to and from JSON objects with Moshi, using one
 * adapter per field type. fromJson reads names in any order, skips unknown names, and records in a
 * bit mask which optional fields were present. Its final step depends on that mask: when all six
 * optional fields appear it calls the constructor directly. Otherwise it reflectively calls a
 * constructor that takes the mask and fills in defaults, and that constructor is looked up once
 * and cached. toJson writes all seven names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRMessageDefinitionFocusJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMessageDefinitionFocus>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromJson and the mask bit each branch clears.
     */
    private val options = JsonReader.Options.of("code", "max", "min", "profile",
        "modifierExtension", "extension", "id")

    /**
     * Non-nullable: a JSON null for "code" is rejected in fromJson rather than stored.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "max")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "min")

    private val nullableFHIRCBReferenceAdapter =
        moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "profile")

    /**
     * Shared by both "modifierExtension" and "extension", since both are nullable arrays of
     * FHIRExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter =
        moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    /**
     * Filled on the first read that lacks an optional field, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRMessageDefinitionFocus>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FHIRMessageDefinitionFocus")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRMessageDefinitionFocus {
        var code: String? = null
        var max: String? = null
        var min: Int? = null
        var profile: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Each optional field that is read clears its bit; fields left set take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, while a missing "code" is caught only after the loop,
                // as a missing property.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                1 -> {
                    max = nullableStringAdapter.fromJson(reader)
                    // Bit n matches branch n; for example, reading "max" turns -1 into 0xfffffffd.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    min = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    profile = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 has bits 1 to 6 cleared and bits 0 and 7 set. Bit 0 belongs to "code", which
        // never clears a bit, and bit 7 belongs to the eighth constructor parameter, which is
        // never read. So equality means every optional field was present.
        if (mask0 == 0xffffff81.toInt()) {
            return FHIRMessageDefinitionFocus(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                max = max, min = min, profile = profile, modifierExtension = modifierExtension,
                fhirExtension = extension, id = id)
        }
        // Some fields are absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<FHIRMessageDefinitionFocus> = this.constructorRef
            ?: FHIRMessageDefinitionFocus::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, FHIRCBReference::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes null for the eighth parameter and leaves its bit set, so the constructor applies
        // that parameter's default along with any absent fields. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            max, min, profile, modifierExtension, extension, id, null, mask0, null)
    }

    /**
     * Writes every field, including null ones, and leaves null handling to each field adapter and
     * the writer.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRMessageDefinitionFocus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("max")
        nullableStringAdapter.toJson(writer, value_.max)
        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)
        writer.name("profile")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.profile)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The JSON name "extension" maps to the fhirExtension property, mirroring branch 5 in
        // fromJson.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

}
