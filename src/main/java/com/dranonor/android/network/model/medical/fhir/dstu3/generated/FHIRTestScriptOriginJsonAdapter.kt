/*
 * Converts FHIRTestScriptOrigin objects to and from JSON objects with Moshi. Adapters for the int,
 * coding, extension-array and string fields are fetched from the Moshi instance when the adapter
 * is built. fromJson reads each known key, rejects a null or missing index or profile, and notes
 * in a bitmask which optional keys appeared. It uses the ordinary constructor when all of them
 * did, and a cached reflective constructor that applies defaults otherwise. toJson writes the five
 * keys in a fixed order.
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

class FHIRTestScriptOriginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRTestScriptOrigin>() {
    /**
     * Each name's position is the index selectName returns in fromJson, so this order and the when
     * branches must stay in step; "resourceType" is not read or written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "profile",
            "modifierExtension", "extension", "id")

    /**
     * Adapter for the required integer index; fromJson turns a JSON null from it into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    /**
     * Adapter for the required profile coding.
     */
    private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter(FHIRCoding::class.java,
            emptySet(), "profile")

    /**
     * Shared by the "modifierExtension" and "extension" keys, both arrays of FHIRExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptOrigin>? = null

    /**
     * 42 is the exact length: 21 characters of prefix, 20 of type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FHIRTestScriptOrigin").append(')')
    }

    /**
     * Reads one JSON object; index and profile must be present and non-null, the rest are
     * optional, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): FHIRTestScriptOrigin {
        var index: Int? = null
        var profile: FHIRCoding? = null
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
                // index and profile clear no mask bit: a JSON null throws here, and an absent key
                // throws missingProperty after the loop.
                0 -> index = intAdapter.fromJson(reader) ?: throw unexpectedNull("index", "index",
                        reader)
                1 -> profile = fHIRCodingAdapter.fromJson(reader) ?: throw unexpectedNull("profile",
                        "profile", reader)
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Bits 2, 3 and 4 match the parameter positions of modifierExtension,
                    // extension and id.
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
        // -29 is -1 minus 4+8+16 = 28, so all three optional keys were present. Example: an object
        // holding only index and profile leaves mask0 at -1, and the reflective path supplies the
        // defaults.
        if (mask0 == -29) {
            return FHIRTestScriptOrigin(
                index = index ?: throw missingProperty("index", "index", reader),
                profile = profile ?: throw missingProperty("profile", "profile", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id)
        } else {
            // Parameter types must match the declared order: index is the primitive int, followed
            // by the int mask and the marker class.
            @Suppress("LocalVariableName")
            val localConstructor = let {
                var localConstructor = constructorRef
                if (localConstructor == null) {
                    localConstructor =
                            FHIRTestScriptOrigin::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            FHIRCoding::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    constructorRef = localConstructor
                }
                localConstructor
            }
            // index is unboxed from Int? after the missing check; resourceType is null with its
            // bit still set, and the final null is the marker.
            return localConstructor.newInstance(
                /* index = */
                index ?: throw missingProperty("index", "index", reader),
                /* profile = */
                profile ?: throw missingProperty("profile", "profile", reader),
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
    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptOrigin?) {
        // A null object is refused; nullSafe() must wrap this adapter to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("profile")
        fHIRCodingAdapter.toJson(writer, value_.profile)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
