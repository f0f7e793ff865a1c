/*
 * Converts a TestScript ruleset between JSON and FHIRTestScriptRuleset with Moshi. fromJson reads
 * keys in any order into locals and skips unknown keys. It then requires both resource and rule
 * before constructing the object, and the four other fields stay optional. toJson writes all six
 * keys in table order, using the same adapters the reader uses.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FHIRTestScriptRulesetJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptRuleset>() {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * switches on; reordering these names without reordering the branches mixes up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "resource",
        "rule",
        "modifierExtension",
        "extension",
        "id",
        "resourceType"
    )

    /**
     * Non-null reference adapter, so a JSON null for resource can be reported at its key rather
     * than passed into the constructor.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "resource")

    /**
     * The object's property is rules while its JSON key is rule; the error calls below name both.
     */
    private val arrayOfFHIRTestScriptRulesetRuleAdapter: JsonAdapter<Array<FHIRTestScriptRulesetRule>> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptRulesetRule::class.java), emptySet(), "rules")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(FHIRTestScriptRuleset)"

    override fun fromJson(reader: JsonReader): FHIRTestScriptRuleset {
        var resource: FHIRCBReference? = null
        var rules: Array<FHIRTestScriptRulesetRule>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        var resourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull reports the property and JSON names when resource is given as an
                // explicit null.
                0 -> resource = fHIRCBReferenceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resource", "resource", reader)
                // An explicit null array for rule fails here; an empty array [] is accepted and
                // yields zero rules.
                1 -> rules = arrayOfFHIRTestScriptRulesetRuleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rules", "rule", reader)
                2 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                3 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> resourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked after the loop so that keys can arrive in any order. For
        // example, {"rule":[]} without resource throws missingProperty for resource.
        return FHIRTestScriptRuleset(
            resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
            rules = rules ?: throw Util.missingProperty("rules", "rule", reader),
            modifierExtension = modifierExtension,
            extension = extension,
            id = id,
            resourceType = resourceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptRuleset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resource")
        fHIRCBReferenceAdapter.toJson(writer, value_.resource)
        // The rules property is written back under the JSON key rule, the same key the options
        // table reads.
        writer.name("rule")
        arrayOfFHIRTestScriptRulesetRuleAdapter.toJson(writer, value_.rules)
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
