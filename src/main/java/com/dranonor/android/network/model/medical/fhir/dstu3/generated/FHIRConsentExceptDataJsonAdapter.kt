/*
 * Reads and writes FHIRConsentExceptData JSON objects for Moshi. Keys are matched by index against
 * a fixed options table, and each value is delegated to an adapter for its type. meaning and
 * reference must be present and non-null. Optional keys are tracked in a bit mask that picks
 * between the plain constructor and a lazily cached reflective constructor that supplies defaults.
 * Serialization emits the five keys in a fixed order, and resourceType is never read or written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FHIRConsentExceptDataJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRConsentExceptData>() {
    /**
     * selectName returns the position in this list: meaning 0, reference 1, modifierExtension 2,
     * extension 3, id 4; any unlisted key, resourceType included, yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meaning",
            "reference",
            "modifierExtension",
            "extension",
            "id")

    private val fHIRConsentDataMeaningAdapter: JsonAdapter<FHIRConsentDataMeaning> =
            moshi.adapter<FHIRConsentDataMeaning>(FHIRConsentDataMeaning::class.java, emptySet(),
            "meaning")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(),
            "reference")

    /**
     * Shared by the modifierExtension and extension slots, which have the same array type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> =
            moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Lazily set by fromJson the first time a default is needed; volatile so other threads see the
     * stored constructor, and a race at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRConsentExceptData>? = null

    override fun fromJson(reader: JsonReader): FHIRConsentExceptData {
        var meaning: FHIRConsentDataMeaning? = null
        var reference: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // -1 has every bit set, so every default applies until a key is read; cases 2 to 4 clear
        // 0x4, 0x8 and 0x10, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for meaning or reference throws unexpectedNull immediately; a
                    // key that never appears is reported after the loop by missingProperty.
                    // Repeated keys overwrite earlier values.
                    meaning = fHIRConsentDataMeaningAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meaning", "meaning",
                        reader)
                }
                1 -> {
                    reference = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
                        "reference", reader)
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -29 means modifierExtension, extension and id were all read; only resourceType keeps its default
        if (mask0 == -29) {
            return FHIRConsentExceptData(
                    meaning = meaning ?: throw Util.missingProperty("meaning", "meaning", reader), reference =
                    reference ?: throw Util.missingProperty("reference", "reference", reader), modifierExtension
                    = modifierExtension, extension = extensions, id = id)
        } else {
            // Some optional properties are absent: use the synthetic constructor that applies defaults by mask
            val localConstructor: Constructor<FHIRConsentExceptData>? = this.constructorRef
            val constructor: Constructor<FHIRConsentExceptData>
            constructor = if (localConstructor == null) {
                // Resolves the default-argument constructor: the six declared parameters, plus the
                // Int mask and the constructor-marker parameter Kotlin adds.
                val localConstructor0: Constructor<FHIRConsentExceptData> =
                        FHIRConsentExceptData::class.java.getDeclaredConstructor(FHIRConsentDataMeaning::class.java,
                        FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor0
                localConstructor0
            } else {
                localConstructor
            }
            // Example: if only meaning, reference and extension are present, mask0 = -1 and not
            // 0x8 = -9, so bits 0x4, 0x10 and 0x20 stay set and modifierExtension, id and
            // resourceType take their defaults regardless of the values passed.
            return constructor.newInstance(meaning ?: throw Util.missingProperty("meaning", "meaning", reader),
                    reference ?: throw Util.missingProperty("reference", "reference", reader), modifierExtension,
                    extensions, id, null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRConsentExceptData?) {
        if (value_ == null) {
            // Null values are rejected; use nullSafe() on this adapter to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meaning")
        fHIRConsentDataMeaningAdapter.toJson(writer, value_.meaning)
        writer.name("reference")
        fHIRCBReferenceAdapter.toJson(writer, value_.reference)
        // Null arrays and ids still reach their adapters, so the writer's serializeNulls setting
        // decides whether these keys appear with null or are omitted.
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(FHIRConsentExceptData)": 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FHIRConsentExceptData").append(')')
    }
}
