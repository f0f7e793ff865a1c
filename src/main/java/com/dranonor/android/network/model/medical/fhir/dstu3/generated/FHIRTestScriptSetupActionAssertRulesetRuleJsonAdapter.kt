/*
 * Moshi adapter for FHIRTestScriptSetupActionAssertRulesetRule. Reading goes through the object
 * once, keeping the last value for each known key and skipping unknown keys. It then requires
 * ruleId and builds the object either directly or through the default-argument constructor,
 * depending on which optional keys appeared. Writing emits param, ruleId, modifierExtension,
 * extension and id in that order, and resourceType is neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRTestScriptSetupActionAssertRulesetRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRTestScriptSetupActionAssertRulesetRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("param", "ruleId",
        "modifierExtension", "extension", "id")
    /**
     * Child adapters are looked up once here; the final string names the property in Moshi's
     * lookup errors.
     */
    private val nullableArrayOfFHIRTestScriptSetupActionAssertRulesetRuleParamAdapter = moshi.adapter<Array<FHIRTestScriptSetupActionAssertRulesetRuleParam>?>(Types.arrayOf(FHIRTestScriptSetupActionAssertRulesetRuleParam::class.java),
        emptySet(), "param")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ruleId")
    /**
     * One instance serves both modifierExtension and extension, since they share the same array
     * type.
     */
    private val nullableArrayOfFHIRExtensionAdapter =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptSetupActionAssertRulesetRule>? = null

    override fun fromJson(reader: JsonReader): FHIRTestScriptSetupActionAssertRulesetRule {
        reader.beginObject()
        // A set bit marks an optional property that was not read, so its default applies
        var mask = -1
        var params: Array<FHIRTestScriptSetupActionAssertRulesetRuleParam>? = null
        var ruleId: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtensions: Array<FHIRExtension>? = null
        var id: String? = null

        // Each key overwrites its local, so when a key appears twice the last value wins; unknown
        // keys return -1 and are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    params = nullableArrayOfFHIRTestScriptSetupActionAssertRulesetRuleParamAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                // Required, so it has no mask bit: a JSON null throws unexpectedNull here, and a
                // missing key throws missingProperty after the loop.
                1 -> ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId", reader)
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    fhirExtensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()
        // Every optional property except resourceType was read
        if (mask == -30) {
            // resourceType is left out of this call, so it takes its Kotlin default on this path
            // as well.
            return FHIRTestScriptSetupActionAssertRulesetRule(params,
                ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
                modifierExtension, fhirExtensions, id)
        }
        // The lookup names the six values, then the Int mask, then DefaultConstructorMarker, which
        // is the shape of the default-argument constructor.
        val localConstructor: Constructor<FHIRTestScriptSetupActionAssertRulesetRule> = this.constructorRef
            ?: FHIRTestScriptSetupActionAssertRulesetRule::class.java.getDeclaredConstructor(
                Array<FHIRTestScriptSetupActionAssertRulesetRuleParam>::class.java, String::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // If only id was missing, mask is -14 with bit 4 set, so the constructor puts in the
        // default for id, and bit 5 does the same for the null resourceType.
        return localConstructor.newInstance(params,
            ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
            modifierExtension, fhirExtensions, id, null, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptSetupActionAssertRulesetRule?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("param")
        // A null param is written as JSON null, which the writer keeps only when it serializes
        // nulls.
        nullableArrayOfFHIRTestScriptSetupActionAssertRulesetRuleParamAdapter.toJson(writer, value_.param)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"FHIRTestScriptSetupActionAssertRulesetRule"})"
}
