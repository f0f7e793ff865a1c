/*
 * Converts FHIRTestScriptSetupActionOperationRequestHeader objects to and from JSON with Moshi.
 * fromJson requires the field and value keys: a JSON null fails at once, while an absent key fails
 * only when the object is built. Each of the three optional keys clears one mask bit. If all three
 * optional keys appeared, the primary constructor is called; otherwise the cached reflective
 * default-arguments constructor fills in the defaults. toJson always writes all five keys.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRTestScriptSetupActionOperationRequestHeaderJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRTestScriptSetupActionOperationRequestHeader>() {

    private val options: JsonReader.Options = JsonReader.Options.of("field", "value", "modifierExtension", "extension", "id")
    /**
     * A non-null string adapter for the two required keys; id uses the nullable one below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "field")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptSetupActionOperationRequestHeader>? = null

    override fun fromJson(reader: `JsonReader`): FHIRTestScriptSetupActionOperationRequestHeader {
        // A set bit tells the default-arguments constructor to use the default for that parameter
        var mask = -1
        var field: String? = null
        var `value`: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key takes no mask bit. A JSON null throws unexpectedNull here, and a
                // repeated key just overwrites the earlier string.
                0 -> field = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("field_",
                                "field", reader)
                1 -> `value` = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__",
                                "value", reader)
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Optional keys use the bit matching their constructor position: 4, 8 and 16
                    // for positions 2, 3 and 4, counting from zero.
                    mask = mask and 4.inv()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be called directly
        if (mask == 0.inv() and 0xFFFFFFE3.toInt()) {
            // 0xFFFFFFE3 is -1 with only bits 2, 3 and 4 cleared, because bits 0 and 1 for the
            // required keys are never touched. Here and in the reflective path, field is checked
            // before value, so when both are absent the error names field.
            return FHIRTestScriptSetupActionOperationRequestHeader(
                    field = field
                            ?: throw Util.missingProperty("field_", "field", reader),
                    value = `value`
                            ?: throw Util.missingProperty("value__", "value", reader),
                    modifierExtension = modifierExtension,
                    fhirExtension = extensions,
                    id = id
            )
        } else {
            @Suppress("RedundantVisibilityModifier")
            val localConstructor: Constructor<FHIRTestScriptSetupActionOperationRequestHeader>? = this.constructorRef
            // For {"field":"a","value":"b","id":"c"} the mask is 0xFFFFFFEF, so this path runs.
            // modifierExtension, fhirExtension and the sixth parameter then take their defaults.
            val constructor = localConstructor ?: FHIRTestScriptSetupActionOperationRequestHeader::class.java.getDeclaredConstructor(String::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // field and value have no defaults, so their set bits 0 and 1 play no part. The null
            // after id fills the sixth parameter, whose bit 5 stays set.
            return constructor.newInstance(
                    field ?: throw Util.missingProperty("field_", "field", reader),
                    `value` ?: throw Util.missingProperty("value__", "value", reader),
                    modifierExtension,
                    extensions,
                    id,
                    null,
                    mask,
                    null
            )
        }
    }

    /**
     * 69 is the 21-character prefix, the 47-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("FHIRTestScriptSetupActionOperationRequestHeader").append(')')
    }

    /**
     * Null objects are rejected rather than written as JSON null; a nullSafe() wrapper is expected
     * to handle them.
     */
    override fun toJson(writer: `JsonWriter`, value_: FHIRTestScriptSetupActionOperationRequestHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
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
