/*
 * Serializes FHIRReference to and from a JSON object with Moshi. fromJson reads five known keys
 * through delegate adapters, skips all others and tracks present keys by clearing bits in mask0.
 * If all five appear, it calls the constructor directly; otherwise it calls a reflectively found
 * synthetic constructor, cached in constructorRef, that substitutes defaults where bits remain
 * set. toJson writes the five keys in declaration order. "resourceType" is skipped when read and
 * never written, so decoded instances keep the default "Reference".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRReference>() {
    /**
     * Five names, indexed 0 to 4, matching the when branches and mask bits 0x1 to 0x10 in
     * fromJson. Adding or moving a name requires shifting all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display", "identifier",
            "reference", "extension", "id")

    /**
     * Shared by display, reference and id, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "display")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRReference>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FHIRReference").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRReference {
        var display: String? = null
        var identifier: FHIRIdentifier? = null
        var reference: String? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits still set mark parameters that keep their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options, such as "resourceType", yields -1.
            when (reader.selectName(options)) {
                0-> {
                    // The bit is cleared even for an explicit null, so the decoded null is passed
                    // on instead of the default. A duplicate key keeps its last value.
                    display = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1-> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2-> {
                    reference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3-> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4-> {
                    // id is the fifth option, so it clears bit 4 (0x10).
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1-> {
                    // The name has to be consumed before skipValue so that the reader can move on
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has bits 0 to 4 clear, meaning every known key was present. Bit 5, for
        // resourceType, stays set, so the direct call uses the "Reference" default.
        return if (mask0 == 0xffffffe0.toInt()) {
            FHIRReference(
                    display = display,
                    identifier = identifier,
                    reference = reference,
                    fhirExtension = fhirExtension,
                    id = id
            )
        } else {
            // Reached when at least one key was absent. For example, {"reference": "Patient/1"}
            // alone clears only bit 2, giving mask0 = 0xfffffffb, so display, identifier,
            // fhirExtension, id and resourceType take their defaults. The lookup lists six
            // parameter types, then Int for the mask and then the DefaultConstructorMarker class.
            val localConstructor: Constructor<FHIRReference> = this.constructorRef ?:
                    FHIRReference::class.java.getDeclaredConstructor(String::class.java,
                    FHIRIdentifier::class.java, String::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The null for resourceType is discarded because bit 5 is set. The final null occupies
            // the marker parameter.
            localConstructor.newInstance(
                    display,
                    identifier,
                    reference,
                    fhirExtension,
                    id,
                    null, /* resourceType */
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRReference?) {
        // Only non-null values are accepted; nullSafe() has to be applied to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in a fixed order, with extension and id, the inherited properties, last.
        // Null values drop their key unless the writer's serializeNulls is enabled.
        writer.beginObject()
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
