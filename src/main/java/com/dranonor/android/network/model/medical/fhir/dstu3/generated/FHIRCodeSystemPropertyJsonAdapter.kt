/*
 * Converts FHIRCodeSystemProperty to and from JSON objects with Moshi. fromJson reads keys in any
 * order and hands each value to a per-type adapter that is fetched once from the Moshi instance.
 * It records in a bit mask which optional keys appeared. When all of them appeared it builds the
 * object through the primary constructor; otherwise it uses the cached default-argument
 * constructor. toJson writes the same keys in a fixed order, and the cached constructor is the
 * only state the adapter keeps between calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRCodeSystemPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCodeSystemProperty>() {
    /**
     * Positions in this list are the indices that selectName returns, so reordering it means
     * renumbering the when branches below. "resourceType" is not listed, so that key is skipped as
     * unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "type", "uri",
            "modifierExtension", "extension", "id")

    /**
     * Non-null adapter for code; the third argument only labels the lookup for error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Shared by fhirDescription, uri and id, which are all nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fhirDescription")

    private val fHIRPropertyTypeAdapter: JsonAdapter<FHIRPropertyType> =
            moshi.adapter(FHIRPropertyType::class.java, emptySet(), "type")

    /**
     * Serves both modifierExtension and extension, since the two share a type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    /**
     * Default-argument constructor, found by reflection the first time it is needed and then
     * reused. It is volatile so other threads see the cached value, and a race at worst repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRCodeSystemProperty>? = null

    override fun fromJson(reader: JsonReader): FHIRCodeSystemProperty {
        reader.beginObject()
        // Each optional field that was read clears its bit in the default-argument mask
        var mask = -1
        var code: String? = null
        var fhirDescription: String? = null
        var type: FHIRPropertyType? = null
        var uri: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Keys may arrive in any order; a duplicate key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, resourceType among them, are consumed together with their
                    // values so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A required field whose adapter yields null fails at once, with the field
                    // name and the reader's path.
                    code ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches fhirDescription's parameter position. A JSON null still clears
                    // the bit, which gives the same result as an absent key because the default is
                    // also null.
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = fHIRPropertyTypeAdapter.fromJson(reader)
                    type ?: throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -123 is -1 with bits 1, 3, 4, 5 and 6 cleared (2+8+16+32+64 = 122), so every optional
        // key except resourceType was seen. Bits 0 and 2 belong to code and type, which have no
        // defaults, so leaving them set does not matter. Example: a JSON object with only code and
        // type leaves mask at -1, so the reflective path runs.
        if (mask == -123) {
            // classResourceType is left out, so its default of null applies. An absent code or
            // type is reported only here, after the whole object has been read.
            return FHIRCodeSystemProperty(
                    code = code ?: throw Util.missingProperty("code", "code",
                            reader),
                    fhirDescription = fhirDescription,
                    type = type ?: throw Util.missingProperty("type", "type",
                            reader),
                    uri = uri,
                    modifierExtension = modifierExtension,
                    fhirExtension = fhirExtension,
                    id = id
            )
        }
        // Fields were missing: the synthetic constructor applies their default values
        val localConstructor: Constructor<FHIRCodeSystemProperty> = this.constructorRef
                ?: FHIRCodeSystemProperty::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        FHIRPropertyType::class.java, String::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments follow the declared order: then null for resourceType, the mask whose set bits
        // select defaults, and null for the constructor marker. No branch clears bit 7, so
        // resourceType always takes its default.
        return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                fhirDescription,
                type ?: throw Util.missingProperty("type", "type", reader),
                uri,
                modifierExtension,
                fhirExtension,
                id,
                null,
                mask,
                null
        )
    }

    /**
     * Writes the keys in declaration order, and resourceType is never written. Null fields go
     * through the writer's null handling, so whether they appear depends on its serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRCodeSystemProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("type")
        fHIRPropertyTypeAdapter.toJson(writer, value_.type)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length: 21 prefix characters, 22 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("FHIRCodeSystemProperty")
        append(')')
    }
}
