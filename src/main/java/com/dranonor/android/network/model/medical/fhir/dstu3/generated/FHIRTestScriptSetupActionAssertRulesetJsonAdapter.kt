/*
 * Converts FHIRTestScriptSetupActionAssertRuleset objects to and from JSON with Moshi. fromJson
 * reads the five known keys into locals, hands each value to a child adapter built once in the
 * constructor, and records in a bit mask which optional keys appeared. When all of them appeared
 * it calls the primary constructor directly; otherwise it calls the Kotlin default-argument
 * constructor through a cached reflective handle so that absent values keep their declared
 * defaults. toJson writes the same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRTestScriptSetupActionAssertRulesetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRTestScriptSetupActionAssertRuleset>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 4 depend on this
     * order; resourceType is not listed, so a key of that name is skipped when reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rule", "rulesetId",
        "modifierExtension", "extension", "id")
    private val nullableArrayOfFHIRTestScriptSetupActionAssertRulesetRuleAdapter = moshi.adapter<Array<FHIRTestScriptSetupActionAssertRulesetRule>?>(Types.arrayOf(FHIRTestScriptSetupActionAssertRulesetRule::class.java),
        emptySet(), "rule")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "rulesetId")
    private val nullableArrayOfFHIRExtensionAdapter =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptSetupActionAssertRuleset>? = null

    override fun fromJson(reader: JsonReader): FHIRTestScriptSetupActionAssertRuleset {
        reader.beginObject()
        // A set bit marks an optional property that was not read, so its default applies
        var mask = -1
        var rules: Array<FHIRTestScriptSetupActionAssertRulesetRule>? = null
        var rulesetId: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtensions: Array<FHIRExtension>? = null
        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rules = nullableArrayOfFHIRTestScriptSetupActionAssertRulesetRuleAdapter.fromJson(reader)
                    // Clears bit 0 to mark rule as read; bits 2, 3 and 4 do the same below, and
                    // bit 1 belongs to the required rulesetId, which is never cleared.
                    mask = mask and 1.inv()
                }
                // A JSON null fails here with unexpectedNull, while an absent key is caught after
                // the loop by missingProperty.
                1 -> rulesetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rulesetId", "rulesetId", reader)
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
            return FHIRTestScriptSetupActionAssertRuleset(rules, rulesetId ?: throw Util.missingProperty("rulesetId", "rulesetId", reader),
                modifierExtension, fhirExtensions, id)
        }
        // The parameter list must match the default-argument constructor exactly: six values, then
        // the Int mask, then DefaultConstructorMarker; for example, if only rule was absent, mask
        // is -29 with bit 0 set, so rule takes its default.
        val localConstructor: Constructor<FHIRTestScriptSetupActionAssertRuleset> = this.constructorRef
            ?: FHIRTestScriptSetupActionAssertRuleset::class.java.getDeclaredConstructor(
                Array<FHIRTestScriptSetupActionAssertRulesetRule>::class.java, String::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // resourceType is passed as null with bit 5 still set, so its default applies, and the
        // final null fills the marker slot.
        return localConstructor.newInstance(rules,
            rulesetId ?: throw Util.missingProperty("rulesetId", "rulesetId", reader),
            modifierExtension, fhirExtensions, id, null, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptSetupActionAssertRuleset?) {
        // Nullable values must go through nullSafe(), which deals with null before this adapter is
        // called.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("rule")
        // A null field is written as JSON null only when the writer serializes nulls; otherwise
        // Moshi drops that name and value pair.
        nullableArrayOfFHIRTestScriptSetupActionAssertRulesetRuleAdapter.toJson(writer, value_.rule)
        writer.name("rulesetId")
        stringAdapter.toJson(writer, value_.rulesetId)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"FHIRTestScriptSetupActionAssertRuleset"})"
}
