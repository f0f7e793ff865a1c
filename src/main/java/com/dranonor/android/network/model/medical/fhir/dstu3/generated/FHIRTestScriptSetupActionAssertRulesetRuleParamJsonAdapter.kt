/*
 * Reads and writes one FHIRTestScriptSetupActionAssertRulesetRuleParam as a JSON object with the
 * keys name, value, modifierExtension, extension and id, using Moshi adapters built once in the
 * constructor. fromJson records in an int mask which optional keys it saw. It then calls the
 * Kotlin constructor directly, or, when a key was absent, a default-arguments constructor found by
 * reflection and cached in constructorRef. toJson writes the same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRTestScriptSetupActionAssertRulesetRuleParamJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptSetupActionAssertRulesetRuleParam>() {
    /**
     * Key order fixes the indexes selectName returns (0 name, 1 value, 2 modifierExtension, 3
     * extension, 4 id), and the when in fromJson depends on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "modifierExtension", "extension", "id")

    /**
     * Shared by name and value; a JSON null for either ends in Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet<Annotation>(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    /**
     * Volatile so a constructor stored by one thread is visible to others; racing threads may each
     * do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptSetupActionAssertRulesetRuleParam>? = null

    /**
     * Capacity 69 equals the built length: 21 + 47 + 1 characters.
     */
    override fun toString(): String = buildString(69) {
            append("GeneratedJsonAdapter(")
            append("FHIRTestScriptSetupActionAssertRulesetRuleParam")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FHIRTestScriptSetupActionAssertRulesetRuleParam {
        var name: String? = null
        var value: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // A set bit means the constructor parameter keeps its default value.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Name and value leave the mask alone because they have no default; if either
                    // is absent, the constructor call after the loop throws missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader
                    )
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader
                    )
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Clearing bit 2 marks modifierExtension as given even when its JSON value is
                    // null, so the null is passed rather than the default.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 has bits 2, 3 and 4 clear, so this holds only when all three optional keys
        // appeared; {"name":"a","value":"b","id":"x"} leaves 0xffffffef and takes the reflective
        // path.
        if (mask == 0xffffffe3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FHIRTestScriptSetupActionAssertRulesetRuleParam(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                modifierExtension = modifierExtension as Array<FHIRExtension>?,
                fhirExtension = extensions as Array<FHIRExtension>?, id = id
            )
        } else {
            // The signature is six object parameters, the int mask and the marker type; the lookup
            // runs once and is then reused through constructorRef.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<FHIRTestScriptSetupActionAssertRulesetRuleParam> = this.constructorRef ?:
                    FHIRTestScriptSetupActionAssertRulesetRuleParam::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        this@FHIRTestScriptSetupActionAssertRulesetRuleParamJsonAdapter.constructorRef = this
                    }
            // The sixth argument is null with bit 5 still set, so it takes its default, like every
            // other parameter whose bit is set.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                value ?: throw Util.missingProperty("value__", "value", reader), modifierExtension, extensions, id,
                null, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptSetupActionAssertRulesetRuleParam?) {
        // Rejects null instead of writing a JSON null; a nullSafe wrapper handles null before this
        // adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
