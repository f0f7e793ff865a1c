/*
 * Converts FHIRTestScriptMetadata objects to and from JSON objects with Moshi. The constructor
 * fetches one delegate adapter per field type from the Moshi instance. fromJson walks the object's
 * keys, hands each known key to its delegate and records in a bitmask which optional keys
 * appeared. It then builds the object through the ordinary constructor, or, when some optional key
 * was absent, through a cached reflective constructor that applies the class defaults. toJson
 * writes the five keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FHIRTestScriptMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRTestScriptMetadata>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches. "resourceType" is not listed, so
     * that key is skipped on read and never written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("capability",
            "link", "modifierExtension", "extension", "id")

    /**
     * Non-null adapter because capability is required; fromJson turns a JSON null from it into an
     * error instead of storing it.
     */
    private val arrayOfFHIRTestScriptMetadataCapabilityAdapter:
            JsonAdapter<Array<FHIRTestScriptMetadataCapability>> =
            moshi.adapter(Types.arrayOf(FHIRTestScriptMetadataCapability::class.java), emptySet(),
            "capability")

    private val nullableArrayOfFHIRTestScriptMetadataLinkAdapter:
            JsonAdapter<Array<FHIRTestScriptMetadataLink>?> =
            moshi.adapter(Types.arrayOf(FHIRTestScriptMetadataLink::class.java), emptySet(), "link")

    /**
     * Shared by the "modifierExtension" and "extension" keys, since both hold arrays of
     * FHIRExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptMetadata>? = null

    /**
     * Capacity 44 is the exact length: 21 characters of prefix, 22 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FHIRTestScriptMetadata").append(')')
    }

    /**
     * Reads one JSON object; capability must be present and non-null, the other keys are optional,
     * and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): FHIRTestScriptMetadata {
        var capability: Array<FHIRTestScriptMetadataCapability>? = null
        var link: Array<FHIRTestScriptMetadataLink>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Each set bit marks a constructor parameter left to its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No mask bit is cleared here: an explicit null throws at once, and an absent
                // capability is caught after the loop, once the whole object is consumed.
                0 -> capability = arrayOfFHIRTestScriptMetadataCapabilityAdapter.fromJson(reader) ?: throw unexpectedNull("capability", "capability", reader)
                1 -> {
                    link = nullableArrayOfFHIRTestScriptMetadataLinkAdapter.fromJson(reader)
                    // Bits 1 to 4 follow the constructor parameter positions of link,
                    // modifierExtension, extension and id.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 through 4 cleared (2+4+8+16 = 30), so every optional key was
        // present and the plain constructor can be called, leaving resourceType to its default.
        if (mask0 == -31) {
            return FHIRTestScriptMetadata(
                capability = capability ?: throw missingProperty("capability", "capability",
                    reader),
                link = link,
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id)
        } else {
            // At least one optional key was absent, so use the Kotlin default-argument
            // constructor, which takes the mask and a marker argument besides the declared
            // parameters.
            @Suppress("LocalVariableName")
            val localConstructor = let {
                var localConstructor = constructorRef
                if (localConstructor == null) {
                    localConstructor =
                            FHIRTestScriptMetadata::class.java.getDeclaredConstructor(Array<FHIRTestScriptMetadataCapability>::class.java, Array<FHIRTestScriptMetadataLink>::class.java,
                            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    constructorRef = localConstructor
                }
                localConstructor
            }
            // Arguments follow the declared parameter order; resourceType goes in as null with bit
            // 5 still set, and the last null fills the marker slot. Example: an object holding
            // only capability leaves mask0 at -1.
            return localConstructor.newInstance(
                /* capability = */
                capability ?: throw missingProperty("capability", "capability", reader),
                /* link = */
                link,
                /* modifierExtension = */
                modifierExtension,
                /* extensions = */
                extensions,
                /* id = */
                id,
                /* resourceType = */
                null,
                mask0,

                null
            )
        }
    }

    /**
     * Writes all five keys in a fixed order; whether null fields appear as JSON null or are
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptMetadata?) {
        // A null object itself is refused; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capability")
        arrayOfFHIRTestScriptMetadataCapabilityAdapter.toJson(writer, value_.capability)
        writer.name("link")
        nullableArrayOfFHIRTestScriptMetadataLinkAdapter.toJson(writer, value_.link)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
