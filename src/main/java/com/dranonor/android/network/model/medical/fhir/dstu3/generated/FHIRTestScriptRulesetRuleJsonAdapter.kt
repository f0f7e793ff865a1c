/*
 * Reads and writes a FHIRTestScriptRulesetRule as a JSON object through Moshi. The options table
 * maps each known name to an index that fromJson switches on. The field adapters are built once
 * from the given Moshi, and two of them each serve two fields. fromJson gathers the six values
 * into locals and builds the rule only after the object has ended, so a missing ruleId fails
 * there. toJson writes the same six names in table order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FHIRTestScriptRulesetRuleJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptRulesetRule>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson; a name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "param",
        "ruleId",
        "modifierExtension",
        "extension",
        "id",
        "resourceType"
    )

    private val nullableArrayOfFHIRTestScriptRulesetRuleParamAdapter: JsonAdapter<Array<FHIRTestScriptRulesetRuleParam>?> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptRulesetRuleParam::class.java), emptySet(), "param")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ruleId")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    /**
     * This adapter serves both id and resourceType, just as the extension adapter above serves
     * both modifierExtension and extension.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(FHIRTestScriptRulesetRule)"

    override fun fromJson(reader: JsonReader): FHIRTestScriptRulesetRule {
        var param: Array<FHIRTestScriptRulesetRuleParam>? = null
        var ruleId: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        var classResourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name seen twice keeps its last value, because each branch simply overwrites its
            // local.
            when (reader.selectName(options)) {
                0 -> param = nullableArrayOfFHIRTestScriptRulesetRuleParamAdapter.fromJson(reader)
                // ruleId is required: an explicit JSON null fails here, while an absent key fails
                // only after the loop, when the constructor is called.
                1 -> ruleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ruleId", "ruleId", reader)
                2 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                3 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> classResourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields that never appeared stay null and are passed on explicitly, which
        // matches the constructor's own null defaults.
        return FHIRTestScriptRulesetRule(
            param = param,
            ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
            modifierExtension = modifierExtension,
            fhirExtension = fhirExtension,
            id = id,
            classResourceType = classResourceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptRulesetRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; with the writer's default settings,
        // Moshi then leaves that name out of the output.
        writer.beginObject()
        writer.name("param")
        nullableArrayOfFHIRTestScriptRulesetRuleParamAdapter.toJson(writer, value_.param)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
