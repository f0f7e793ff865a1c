/*
 * Converts FHIRDataElementMapping objects to and from JSON objects with Moshi. fromJson hands each
 * known key to a delegate adapter and records in a bit mask which optional keys it saw. It then
 * builds the object through the plain constructor, or through a cached reflective constructor that
 * lets Kotlin fill defaults when keys were absent. toJson writes the seven keys in a fixed order.
 * The key list, the when branches and the mask bits must stay in step.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRDataElementMappingJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRDataElementMapping>() {
    /**
     * The position of each name is what selectName returns, so the when branches in fromJson
     * depend on this order; index n of an optional key clears mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment", "identity", "name", "uri", "modifierExtension", "extension",
        "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "comment")
    /**
     * Used only for the required identity; fromJson turns a JSON null read through it into an
     * error instead of accepting it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "identity")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(
            Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension"
        )

    /**
     * fromJson looks this up the first time a default is needed and reuses it after that; threads
     * that race may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRDataElementMapping>? = null

    override fun fromJson(reader: JsonReader): FHIRDataElementMapping? {
        var comment: String? = null
        var identity: String? = null
        var name: String? = null
        var uri: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set, and each optional key clears its own bit. Identity has no
        // bit, so 0x2 stays set. For JSON holding only identity and name, mask ends as 0x4.inv(),
        // which is -5.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its value must be consumed so that the
                    // next selectName sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // An explicit null fails here at once, while an absent identity is reported by
                    // missingProperty once the object ends.
                    identity = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("identity", "identity", reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no defaults have to be applied.
        if (mask == 0x7D.inv()) {
            // 0x7D is the six optional bits together, so this branch runs only when all six keys
            // appeared, even if some were JSON null.
            return FHIRDataElementMapping(
                comment,
                identity ?: throw Util.missingProperty("identity", "identity", reader),
                name,
                uri,
                modifierExtension,
                extensions,
                id
            )
        } else {
            // Kotlin's default-argument constructor takes the eight value parameters, then an Int
            // whose set bits mark parameters to default, then a marker argument.
            val localConstructor: Constructor<FHIRDataElementMapping> =
                this.constructorRef ?: FHIRDataElementMapping::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // The eighth argument is null and bit 0x80 is still set, so Kotlin uses that
            // parameter's declared default.
            return localConstructor.newInstance(
                comment,
                identity ?: throw Util.missingProperty("identity", "identity", reader),
                name,
                uri,
                modifierExtension,
                extensions,
                id,
                null,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRDataElementMapping?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written, null or not; whether null values appear in the output depends
            // on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("comment")
            nullableStringAdapter.toJson(writer, value.comment)
            writer.name("identity")
            stringAdapter.toJson(writer, value.identity)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value.name)
            writer.name("uri")
            nullableStringAdapter.toJson(writer, value.uri)
            writer.name("modifierExtension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
            writer.name("extension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
            writer.name("id")
            nullableStringAdapter.toJson(writer, value.id)
            writer.endObject()
        }
    }

    /**
     * 44 is the exact length of GeneratedJsonAdapter(FHIRDataElementMapping).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FHIRDataElementMapping")
            .append(')')
    }
}
