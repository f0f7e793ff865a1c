/*
 * Converts JSON objects to and from FHIRConsentExceptActor using Moshi. fromJson matches each key
 * against a fixed options table and hands each value to a per-type adapter built once in the
 * constructor. It also records in a bit mask which optional keys appeared. Afterwards it calls
 * either the public constructor or a cached reflective default-argument constructor that fills in
 * omitted values. toJson writes the same five keys in a fixed order, and resourceType is neither
 * read nor written by this adapter.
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

class FHIRConsentExceptActorJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRConsentExceptActor>() {
    /**
     * Key order fixes the indexes that selectName returns: reference 0, role 1, modifierExtension
     * 2, extension 3, id 4. Any other key, including resourceType, comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference",
            "role",
            "modifierExtension",
            "extension",
            "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(),
            "reference")

    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
            moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(),
            "role")

    /**
     * One adapter serves both modifierExtension and extension, since both hold
     * Array<FHIRExtension>.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> =
            moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Filled on first use by fromJson and reused afterwards. Volatile makes a constructor stored
     * by one thread visible to others; if two threads race, each looks up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRConsentExceptActor>? = null

    override fun fromJson(reader: JsonReader): FHIRConsentExceptActor {
        var reference: FHIRCBReference? = null
        var role: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set, meaning "use the default"; reading an optional key clears its bit
        // (modifierExtension 0x4, extension 0x8, id 0x10), so a key present with an explicit null
        // still counts as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key both the name and its value must be consumed, or the
                    // reader would not be positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // reference and role are required: an explicit JSON null fails here with
                    // unexpectedNull, while an absent key fails only after the loop with
                    // missingProperty. If a key repeats, the later value wins.
                    reference = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
                        "reference", reader)
                }
                1 -> {
                    role = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
                        reader)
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
            return FHIRConsentExceptActor(
                    reference = reference ?: throw Util.missingProperty("reference", "reference", reader), role =
                    role ?: throw Util.missingProperty("role", "role", reader), modifierExtension = modifierExtension,
                    fhirExtension = extensions, id = id)
        } else {
            // Some optional properties are absent: use the synthetic constructor that applies defaults by mask
            val localConstructor: Constructor<FHIRConsentExceptActor>? = this.constructorRef
            val constructor: Constructor<FHIRConsentExceptActor>
            constructor = if (localConstructor == null) {
                // Looks up the Kotlin default-argument constructor: the six declared parameters,
                // followed by an Int default mask and the marker type Kotlin appends for such
                // constructors.
                val localConstructor0: Constructor<FHIRConsentExceptActor> =
                        FHIRConsentExceptActor::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
                        FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor0
                localConstructor0
            } else {
                localConstructor
            }
            // Example: JSON with only reference, role and id gives mask0 = -1 and not 0x10 = -17,
            // so bits 0x4, 0x8 and 0x20 stay set and the constructor applies defaults for
            // modifierExtension, extension and resourceType, ignoring the values passed in those
            // slots.
            return constructor.newInstance(reference ?: throw Util.missingProperty("reference", "reference", reader),
                    role ?: throw Util.missingProperty("role", "role", reader), modifierExtension, extensions, id,
                    null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRConsentExceptActor?) {
        if (value_ == null) {
            // This adapter never accepts null; callers that may hold null must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        fHIRCBReferenceAdapter.toJson(writer, value_.reference)
        writer.name("role")
        fHIRCodeableConceptAdapter.toJson(writer, value_.role)
        // Null arrays and ids are still handed to their adapters after the name, so whether the
        // key is written with null or dropped depends on the writer's serializeNulls setting.
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 44 is the exact length of "GeneratedJsonAdapter(FHIRConsentExceptActor)": 21 + 22 + 1
     * characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FHIRConsentExceptActor").append(')')
    }
}
