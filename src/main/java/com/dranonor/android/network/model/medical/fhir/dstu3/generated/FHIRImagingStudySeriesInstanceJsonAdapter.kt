/*
 * Converts FHIRImagingStudySeriesInstance to and from a JSON object. fromJson stores each matched
 * key in a local and clears a bit in mask0 for every optional parameter it sees. If all of them
 * were seen, it calls the constructor directly; otherwise it invokes the Kotlin defaults
 * constructor by reflection, cached in constructorRef. toJson writes seven fields in a fixed
 * order, and resourceType is neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRImagingStudySeriesInstanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRImagingStudySeriesInstance>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson; unlisted keys, resourceType among them, give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "sopClass",
        "title",
        "uid",
        "modifierExtension",
        "extension",
        "id"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "number")

    /**
     * Declared non-null, but null is checked at each call site, which throws unexpectedNull for a
     * JSON null sopClass or uid.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sopClass")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    /**
     * Looked up on first use; volatile so other threads see the stored value, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRImagingStudySeriesInstance>? = null

    override fun fromJson(reader: JsonReader): FHIRImagingStudySeriesInstance {
        var number: Int? = null
        var sopClass: String? = null
        var title: String? = null
        var uid: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    // Bit 0 is number's constructor position; an explicit JSON null still clears
                    // it and passes null.
                    mask0 = mask0 and 0x1.inv()
                }
                // Required fields clear no bit; an absent sopClass or uid instead throws
                // missingProperty after the loop.
                1 -> sopClass = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sopClass", "sopClass", reader)

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)

                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional parameter except resourceType was present
        if (mask0 == -118) {
            return FHIRImagingStudySeriesInstance(
                number = number,
                sopClass = sopClass ?: throw Util.missingProperty("sopClass", "sopClass", reader),
                title = title,
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        }
        // Parameter types, then the int mask and the marker type, select the synthetic defaults
        // constructor.
        val localConstructor = this.constructorRef
            ?: FHIRImagingStudySeriesInstance::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The null for resourceType is replaced by its default because bit 7 stays set; the final
        // null fills the marker slot.
        return localConstructor.newInstance(
            number,
            sopClass ?: throw Util.missingProperty("sopClass", "sopClass", reader),
            title,
            uid ?: throw Util.missingProperty("uid", "uid", reader),
            modifierExtension,
            extension,
            id,
            null,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value rather than writing JSON null; whether null fields appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FHIRImagingStudySeriesInstance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("number")
            nullableIntAdapter.toJson(writer, value.number)
            name("sopClass")
            stringAdapter.toJson(writer, value.sopClass)
            name("title")
            nullableStringAdapter.toJson(writer, value.title)
            name("uid")
            stringAdapter.toJson(writer, value.uid)
            name("modifierExtension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
            name("extension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
            name("id")
            nullableStringAdapter.toJson(writer, value.id)
            endObject()
        }
    }

    /**
     * 52 is the exact length of the built string.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("FHIRImagingStudySeriesInstance")
        append(')')
    }
}
