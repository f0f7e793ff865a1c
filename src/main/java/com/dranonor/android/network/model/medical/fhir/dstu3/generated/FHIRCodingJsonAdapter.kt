/*
 * Converts FHIRCoding to and from JSON objects with Moshi. fromJson reads up to seven known keys
 * in any order and clears one mask bit for each key it sees. If all seven appeared it calls the
 * primary constructor; otherwise it calls the reflective default-argument constructor, which is
 * cached in a volatile field. No field is required, so absent keys never raise errors. toJson
 * writes all seven keys back in declaration order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRCodingJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCoding>() {
    /**
     * Positions 0 to 6 match both the when branches and the constructor's parameter order, so each
     * branch clears the bit equal to its own index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "display", "system",
            "userSelected", "version", "extension", "id")

    /**
     * One nullable string adapter serves code, display, system, version and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which accepts JSON null, to match the
     * Boolean? field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userSelected")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup. The getDeclaredConstructor call below must list the compiled parameter types
     * exactly, including boxed Boolean for userSelected, or it throws NoSuchMethodException.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRCoding>? = null

    override fun fromJson(reader: JsonReader): FHIRCoding {
        reader.beginObject()
        var code: String? = null
        // Each optional field that was read clears its bit in the default-argument mask
        var mask = -1
        var display: String? = null
        var system: String? = null
        var userSelected: Boolean? = null
        var version: String? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, resourceType among them, are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit, which gives the same null as an
                    // absent key.
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    display = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    system = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    userSelected = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    version = nullableStringAdapter.fromJson(reader)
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
        // -128 is -1 with bits 0 to 6 cleared (127), so all seven keys were read. Example:
        // {"code":"a","system":"s"} clears only bits 0 and 2, leaving mask at -6. The reflective
        // constructor then fills the other five fields with null.
        if (mask == -128) {
            // Leaving out classResourceType lets its default "Coding" apply.
            return FHIRCoding(
                    code = code,
                    display = display,
                    system = system,
                    userSelected = userSelected,
                    version = version,
                    fhirExtension = fhirExtension,
                    id = id
            )
        }
        // Fields were missing: the synthetic constructor applies their default values
        val localConstructor: Constructor<FHIRCoding> = this.constructorRef
                ?: FHIRCoding::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, String::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Bit 7 of mask is never cleared, so the null passed for resourceType is replaced by
        // "Coding". The last null fills the default-constructor marker.
        return localConstructor.newInstance(
                code,
                display,
                system,
                userSelected,
                version,
                fhirExtension,
                id,
                null,
                mask,
                null
        )
    }

    /**
     * Every key is written even when its value is null; whether nulls reach the output depends on
     * the writer's serializeNulls setting. resourceType is never written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRCoding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("system")
        nullableStringAdapter.toJson(writer, value_.system)
        writer.name("userSelected")
        nullableBooleanAdapter.toJson(writer, value_.userSelected)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 32 = 21 prefix characters + 10 for FHIRCoding + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("FHIRCoding")
        append(')')
    }
}
