/*
 * Converts FHIRImplementationGuideDependency objects to and from JSON objects for Moshi. fromJson
 * matches each key against a fixed name list and hands the value to a delegate adapter that the
 * Moshi instance supplied at construction. A bit mask records which optional keys appeared. That
 * mask decides whether fromJson calls the primary constructor directly or a reflected
 * default-argument constructor, which is cached in a volatile field. toJson writes the same five
 * keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class FHIRImplementationGuideDependencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImplementationGuideDependency>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "uri", "modifierExtension", "extension", "id")

    private val fHIRGuideDependencyTypeAdapter: JsonAdapter<FHIRGuideDependencyType> =
        moshi.adapter(FHIRGuideDependencyType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uri")

    /**
     * One adapter serves both modifierExtension and extension, since both are nullable arrays of
     * FHIRExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Found on the first fromJson call that needs defaults and reused afterwards; if threads race
     * on that first lookup, each finds an equivalent constructor and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRImplementationGuideDependency>? = null

    override fun fromJson(reader: JsonReader): FHIRImplementationGuideDependency? {
        var type: FHIRGuideDependencyType? = null
        var uri: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // A set bit means "use the default" for the constructor parameter at that position; all 32
        // bits start set, and only bits 2, 3 and 4 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
        	when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue consumes the whole value, including any nested object or array, so the
                // loop resumes at the next name.
                reader.skipValue()
            }
            0 -> {
                // A JSON null for type fails at once through unexpectedNull; a type key that never
                // appears is caught later by missingProperty.
                type = fHIRGuideDependencyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
            1 -> {
                uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
                        reader)
            }
            2 -> {
            	modifierExtension =
                        nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                // Clears bit 2 (value 4); an explicit JSON null still clears it, so null is passed
                // instead of the default.
                mask0 = mask0 and 0xFFFFFFFB.toInt()
            }
            3 -> {
            	extension =
                        nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                mask0 = mask0 and 0xFFFFFFF7.toInt()
            }
            4 -> {
            	id =
                        nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xFFFFFFEF.toInt()
            }
			}
        }
        reader.endObject()
        // 0xFFFFFFE3 is every bit set except 2, 3 and 4, so it matches only when all three
        // optional keys were read. Example: JSON with only type, uri and id leaves mask0 at
        // 0xFFFFFFEF, which differs, so the reflective path runs.
        return if (mask0 == 0xFFFFFFE3.toInt()) {
            FHIRImplementationGuideDependency(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            // Kotlin's default-argument constructor takes the six declared parameters, then the
            // int mask, then the marker type.
            val localConstructor: Constructor<FHIRImplementationGuideDependency> =
                this.constructorRef ?:
                FHIRImplementationGuideDependency::class.java.getDeclaredConstructor(
            FHIRGuideDependencyType::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The sixth argument is null with bit 5 still set, so its declared default applies;
            // the final null fills the marker slot.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                uri ?: throw Util.missingProperty("uri", "uri", reader),
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRImplementationGuideDependency?) {
        // Null objects are rejected rather than written as JSON null; nullSafe() wraps the adapter
        // to handle them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        fHIRGuideDependencyTypeAdapter.toJson(writer, value_.type)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("modifierExtension")
        // The name is written even when the array is null; whether the pair then appears depends
        // on the writer's serializeNulls setting.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(55) {
                append("GeneratedJsonAdapter(").append("FHIRImplementationGuideDependency")
                        .append(')')
            }
}
