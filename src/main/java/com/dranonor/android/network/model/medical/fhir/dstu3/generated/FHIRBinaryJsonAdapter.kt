/*
 * Converts FHIRBinary objects to and from JSON with Moshi. fromJson reads the eight properties
 * into locals and tracks the six optional ones in a bitmask. From that mask it picks either the
 * primary constructor or a cached defaults constructor. toJson writes all eight names in a fixed
 * order, and content and contentType must both be present and non-null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRBinaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRBinary>() {
    /**
     * Index order sets both the when branches and the mask bits: content and contentType take
     * indices 0 and 1, and the six optional names take bits 0x4 through 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", 
        "contentType", "securityContext", "id", "implicitRules",
        "language", "meta", "resourceType")

    /**
     * Used for the two required strings; fromJson checks each result for null itself.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "content")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, kotlin.collections.emptySet(),
        "securityContext")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta> =
        moshi.adapter(FHIRMeta::class.java, kotlin.collections.emptySet(),
        "meta")

    /**
     * Cached defaults constructor, resolved on first use when some optional name is absent.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRBinary>? = null

    override fun fromJson(reader: JsonReader): FHIRBinary {
        var content: String? = null
        var contentType: String? = null
        var securityContext: FHIRCBReference? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Every bit starts set, and bits 0x1 and 0x2 belong to the required strings, so they are
        // never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader)
                    // A JSON null for content throws unexpectedNull here, while a missing content
                    // throws missingProperty at construction.
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }

                1 -> {
                    contentType = stringAdapter.fromJson(reader)
                    if (contentType == null) {
                        throw Util.unexpectedNull("contentType", "contentType", reader)
                    }
                }

                2 -> {
                    securityContext = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // An explicit "resourceType": null clears bit 0x80, so classResourceType ends
                    // up null instead of its "Binary" default.
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: use the primary constructor directly.
        if (mask0 == 0xfc.inv()) {
            // Reached only when all six optional names appeared: mask0 is then -1 with bits 0x4
            // through 0x80 cleared, which equals 0xfc.inv().
            return FHIRBinary(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType",
                        "contentType", reader),
                securityContext = securityContext,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = resourceType
            )
        } else {
            // Example: JSON holding only content and contentType leaves mask0 at -1, so the
            // defaults constructor gives securityContext and the resource fields their declared
            // defaults, including classResourceType "Binary". The parameter types must match the
            // primary constructor's order, followed by the Int mask and the marker.
            val localConstructor: Constructor<FHIRBinary> = this.constructorRef ?:
            FHIRBinary::class.java.getDeclaredConstructor(String::class.java, 
                    String::class.java, FHIRCBReference::class.java, String::class.java, 
                    String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                content ?: throw Util.missingProperty("content", "content",
                        reader),
                contentType ?: throw Util.missingProperty("contentType",
                        "contentType", reader),
                securityContext,
                id,
                implicitRules,
                language,
                meta,
                resourceType,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eight names in order, using the required-string adapter for content and
     * contentType.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRBinary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("securityContext")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.securityContext)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value_.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value_.meta)
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 fits exactly: 21 for "GeneratedJsonAdapter(", 10 for "FHIRBinary" and 1 for
        // ")".
        return (StringBuilder(32).append("GeneratedJsonAdapter(").append("FHIRBinary").append(')')).toString()
    }
}
