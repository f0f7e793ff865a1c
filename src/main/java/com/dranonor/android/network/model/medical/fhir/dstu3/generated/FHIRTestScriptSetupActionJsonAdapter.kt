/*
 * Reads and writes one FHIRTestScriptSetupAction as a JSON object with the keys assert, operation,
 * modifierExtension, extension and id, all of them optional. fromJson clears one mask bit for each
 * key it sees. It calls the Kotlin constructor directly only when all five keys appeared, and
 * otherwise uses a reflective default-arguments constructor cached in constructorRef. toJson
 * writes the five keys back in the same order, mapping the property assertion to the key assert.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRTestScriptSetupActionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptSetupAction>() {
    /**
     * The index selectName returns for each key (0 to 4) is also the number of the mask bit that
     * key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assert", "operation", "modifierExtension", "extension", "id")

    private val nullableFHIRTestScriptSetupActionAssertAdapter: JsonAdapter<FHIRTestScriptSetupActionAssert?> = moshi.adapter(FHIRTestScriptSetupActionAssert::class.java, emptySet<Annotation>(), "assert")

    private val nullableFHIRTestScriptSetupActionOperationAdapter: JsonAdapter<FHIRTestScriptSetupActionOperation?> = moshi.adapter(FHIRTestScriptSetupActionOperation::class.java, emptySet<Annotation>(), "operation")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet<Annotation>(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    /**
     * Volatile so a constructor stored by one thread is visible to others; racing threads may each
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptSetupAction>? = null

    /**
     * Capacity 47 equals the built length: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(")
            append("FHIRTestScriptSetupAction")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FHIRTestScriptSetupAction {
        var assertion: FHIRTestScriptSetupActionAssert? = null
        var operation: FHIRTestScriptSetupActionOperation? = null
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
                    // The JSON key assert fills assertion; bit 0 is cleared even for a JSON null,
                    // so that null is passed instead of the default.
                    assertion = nullableFHIRTestScriptSetupActionAssertAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    operation = nullableFHIRTestScriptSetupActionOperationAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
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
        // 0xffffffe0 has bits 0 to 4 clear, which happens only when all five keys were seen; an
        // object holding just operation leaves 0xfffffffd, and the reflective call then keeps
        // assertion, both extension arrays and id at their defaults.
        if (mask == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FHIRTestScriptSetupAction(
                assertion = assertion, operation = operation,
                modifierExtension = modifierExtension as Array<FHIRExtension>?, fhirExtension =
                extensions as Array<FHIRExtension>?, id = id
            )
        } else {
            // The parameter types are the five field types plus a sixth String, then the int mask
            // and the marker; the constructor is found once and then reused.
            val localConstructor: Constructor<FHIRTestScriptSetupAction> = this.constructorRef ?:
                    FHIRTestScriptSetupAction::class.java.getDeclaredConstructor(
                        FHIRTestScriptSetupActionAssert::class.java, FHIRTestScriptSetupActionOperation::class.java,
                        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The sixth argument is passed as null while bit 5 stays set, so it takes its default.
            return localConstructor.newInstance(assertion, operation, modifierExtension, extensions, id, null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptSetupAction?) {
        // Rejects null instead of writing a JSON null; a nullSafe wrapper handles null before this
        // adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assert")
        nullableFHIRTestScriptSetupActionAssertAdapter.toJson(writer, value_.assertion)
        writer.name("operation")
        nullableFHIRTestScriptSetupActionOperationAdapter.toJson(writer, value_.operation)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
