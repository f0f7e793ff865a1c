/*
 * Converts FHIRConsentActor to and from JSON with Moshi, using per-type adapters fetched once from
 * the Moshi instance. fromJson matches keys against a fixed option list, keeps the values in
 * locals and records which optional fields were seen in a bit mask. It then calls either the plain
 * constructor or a cached reflective constructor that lets Kotlin fill in the defaults. toJson
 * writes the five known fields in a fixed order, and "resourceType" is never read or written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * FHIR dSTU3 Generated Code
 *
 */
class FHIRConsentActorJsonAdapter(moshi: Moshi): JsonAdapter<FHIRConsentActor>() {

    /**
     * The order of the options fixes the selectName indices 0 to 4 used by the when branches and
     * mask bits, so all three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference", "role",
            "modifierExtension", "extension", "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "reference")

    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "role")

    /**
     * This one adapter handles both the "modifierExtension" and "extension" arrays.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Holds the Kotlin defaults constructor after its first reflective lookup; the field is
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRConsentActor>? = null 

    override fun fromJson(reader: JsonReader): FHIRConsentActor {
        var reference: FHIRCBReference? = null
        var role: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
         // A set bit tells the defaults constructor to use that parameter's default. Bits 2, 3 and
         // 4 are cleared when modifierExtension, extension and id are read, and bit 5
         // (resourceType) is never cleared.
         var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is unknown, for example "resourceType", so its name and
            // value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { 
                    // An explicit JSON null fails here with unexpectedNull; a key that is absent
                    // fails later with missingProperty.
                    reference = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference", "reference", reader)
                         
                }
                1 -> {
                    role = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                            "role", reader)
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so the null is passed on instead of
                    // the default.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -1 with 4, 8 and 16 cleared gives -1 - 28 = -29, which means all three optional keys
        // were present.
        if (mask0 == -29) {
            return FHIRConsentActor(
                    reference = reference ?: throw Util.missingProperty("reference", "reference",
                            reader),
                    role = role ?: throw Util.missingProperty("role", "role", reader),
                    modifierExtension = modifierExtension,
                    fhirExtension = extensions,
                    id = id)
        } else {
            val localConstructor: Constructor<FHIRConsentActor> = this.constructorRef ?:
                    FHIRConsentActor::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
                    FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The arguments are the six declared values with null for resourceType, then mask0,
            // then null for the marker.
            return localConstructor.newInstance(
                    reference ?: throw Util.missingProperty("reference", "reference", reader),
                    role ?: throw Util.missingProperty("role", "role", reader),
                    modifierExtension,
                    extensions,
                    id,
                    null,
                    mask0,
                    null 
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRConsentActor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        fHIRCBReferenceAdapter.toJson(writer, value_.reference)
        writer.name("role")
        fHIRCodeableConceptAdapter.toJson(writer, value_.role)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 for "GeneratedJsonAdapter(", 16 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FHIRConsentActor").append(')')
    }
}
