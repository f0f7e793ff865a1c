/*
 * Converts FHIRTestScriptRulesetRuleParam to and from JSON with Moshi, using the keys name, value,
 * modifierExtension, extension and id. fromJson reads keys in any order through an options table
 * and hands each value to an adapter kept in a field. It also records in a bitmask which fields
 * with defaults were present. When all of them appeared it calls the constructor directly;
 * otherwise it reflectively calls, and caches, the Kotlin defaults constructor so absent fields
 * take their declared defaults. toJson writes the same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRTestScriptRulesetRuleParamJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRTestScriptRulesetRuleParam>() {
    /**
     * Resolved on first use; volatile so other threads see a stored value, though two threads may
     * each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptRulesetRuleParam>? = null

    /**
     * selectName returns the index in this order, and the when branches in fromJson match on it,
     * so the two must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "value", "modifierExtension", "extension", "id")

    /**
     * Non-null adapter, so a JSON null for name throws instead of yielding null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by value and id, as nullableArrayOfFHIRExtensionAdapter is shared by both extension
     * arrays.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
                    "modifierExtension")

    override fun fromJson(reader: JsonReader): FHIRTestScriptRulesetRuleParam {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        var name: String? = null
        var value: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // name clears no bit because it has no default; it is checked for null here and
                // for absence after endObject.
                0 ->
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 2, 4, 8 and 0x10 (together 30) cleared, so every field with a
        // default was seen. Example: only name and value present gives -1 and not 2 = -3, so the
        // reflective path runs.
        if (mask0 == -31) {
            return FHIRTestScriptRulesetRuleParam(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    value,
                    modifierExtension,
                    extension,
                    id)
        }
        // Otherwise the synthetic defaults constructor fills in the parameters that were absent.
        val localConstructor: Constructor<FHIRTestScriptRulesetRuleParam> = this.constructorRef
                ?: FHIRTestScriptRulesetRuleParam::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The sixth declared parameter gets null and its bit 0x20 is never cleared, so it takes
        // its declared default.
        return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                value,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null)
    }

    /**
     * The extension key is filled from the fhirExtension property, and no resourceType key is
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptRulesetRuleParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(52).append("GeneratedJsonAdapter(").append("FHIRTestScriptRulesetRuleParam").append(')').toString()
    }
}
