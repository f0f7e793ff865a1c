/*
 * Converts FHIRTestScriptMetadataLink objects to and from JSON objects with Moshi. Delegate
 * adapters for strings and extension arrays come from the Moshi instance at construction. fromJson
 * reads each known key, requires url and tracks the optional keys it saw in a bitmask. If all
 * optional keys were seen it calls the ordinary constructor; otherwise it calls a cached
 * reflective constructor that fills in defaults. toJson writes the same five keys in a fixed
 * order.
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

class FHIRTestScriptMetadataLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRTestScriptMetadataLink>() {
    /**
     * Each name's position is the index selectName returns in fromJson, so this order and the when
     * branches must agree; "resourceType" is absent, so that key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "url", "modifierExtension",
            "extension", "id")

    /**
     * Shared by the "description" and "id" keys, both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fhirDescription")

    /**
     * Non-null adapter for the required url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptMetadataLink>? = null

    /**
     * 48 is the exact length: 21 characters of prefix, 26 of type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FHIRTestScriptMetadataLink").append(')')
    }

    /**
     * Reads one JSON object; url must be present and non-null, the other keys are optional, and
     * unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): FHIRTestScriptMetadataLink {
        var fhirDescription: String? = null
        var url: String? = null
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
                0 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is description's parameter position; bit 1 for url is never cleared,
                    // since url is checked for instead.
                    mask0 = mask0 and 1.inv()
                }
                // An explicit JSON null for url throws here, while a missing url throws
                // missingProperty after the loop.
                1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                        reader)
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
        // -30 is -1 minus bits 0, 2, 3 and 4 (1+4+8+16 = 29), so every optional key was present.
        // Example: an object with only description and url clears bit 0 alone, mask0 becomes -2,
        // and the reflective path runs.
        if (mask0 == -30) {
            return FHIRTestScriptMetadataLink(
                fhirDescription = fhirDescription,
                url = url ?: throw missingProperty("url", "url", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id)
        } else {
            // Kotlin default-argument constructor, with the mask and marker as its last two
            // parameters, cached after the first lookup.
            @Suppress("LocalVariableName")
            val localConstructor = let {
                var localConstructor = constructorRef
                if (localConstructor == null) {
                    localConstructor =
                            FHIRTestScriptMetadataLink::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    constructorRef = localConstructor
                }
                localConstructor
            }
            // resourceType goes in as null with bit 5 still set, and the last null fills the
            // marker parameter.
            return localConstructor.newInstance(
                /* description = */
                fhirDescription,
                /* url = */
                url ?: throw missingProperty("url", "url", reader),
                /* modifierExtension = */
                modifierExtension,
                /* extension = */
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
     * Writes all five keys in a fixed order; nulls are written or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptMetadataLink?) {
        // A null object is refused; nullSafe() must wrap this adapter to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
