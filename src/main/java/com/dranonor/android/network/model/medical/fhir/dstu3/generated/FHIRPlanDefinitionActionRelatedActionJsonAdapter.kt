/*
 * Reads and writes FHIRPlanDefinitionActionRelatedAction as JSON with Moshi, handing each field to
 * a delegate adapter fetched once from the Moshi instance at construction. fromJson matches keys
 * by their position in the options list and records in a bit mask which defaulted parameters
 * appeared. It then calls either the plain constructor or the cached Kotlin defaults constructor.
 * toJson writes the same seven names in a fixed order. The reflected constructor is the only
 * mutable state, and every call and thread shares it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FHIRPlanDefinitionActionRelatedActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRPlanDefinitionActionRelatedAction>() {
    /**
     * selectName returns a matched name's index in this list, which fixes the when branches in
     * fromJson. Any other key, including "resourceType", yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId",
            "offsetDuration",
            "offsetRange",
            "relationship",
            "modifierExtension",
            "extension",
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "actionId")

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
            moshi.adapter(FHIRDuration::class.java, emptySet(), "offsetDuration")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
            moshi.adapter(FHIRRange::class.java, emptySet(), "offsetRange")

    private val fHIRActionRelationshipTypeAdapter: JsonAdapter<FHIRActionRelationshipType> =
            moshi.adapter(FHIRActionRelationshipType::class.java, emptySet(), "relationship")

    /**
     * One adapter serves both modifierExtension and extension, because both are
     * Array<FHIRExtension>?.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * A lazily filled cache; two threads may both look the constructor up, and each stores the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRPlanDefinitionActionRelatedAction>? = null

    /**
     * The capacity of 59 equals the exact length of
     * "GeneratedJsonAdapter(FHIRPlanDefinitionActionRelatedAction)", which is 21 + 37 + 1
     * characters.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("FHIRPlanDefinitionActionRelatedAction").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRPlanDefinitionActionRelatedAction {
        var actionId: String? = null
        var offsetDuration: FHIRDuration? = null
        var offsetRange: FHIRRange? = null
        var relationship: FHIRActionRelationshipType? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var `extension`: Array<FHIRExtension>? = null
        var id: String? = null
        // Each cleared bit marks a defaulted parameter whose value was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for actionId throws here, while an absent key throws missingProperty
                // after the loop. Required parameters never touch mask0.
                0 -> actionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("actionId",
                        "actionId", reader)
                1 -> {
                    offsetDuration = nullableFHIRDurationAdapter.fromJson(reader)
                    // Bit n matches constructor parameter n, so bit 1 is offsetDuration. Bits 0
                    // and 3 (actionId, relationship) are never cleared because those parameters
                    // have no default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    offsetRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> relationship = fHIRActionRelationshipTypeAdapter.fromJson(reader) ?:
                        throw unexpectedNull("relationship", "relationship", reader)
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    `extension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed together with their whole value, so nested objects
                    // under them are skipped as well.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff89 leaves bits 0, 3 and 7 set: the two required parameters and resourceType,
        // which is never read. If only "id" is absent, mask0 ends as 0xffffffc9 and the else
        // branch runs.
        if (mask0 == 0xffffff89.toInt()) {
            // Every defaulted parameter was present, so the constructor can be called directly
            return FHIRPlanDefinitionActionRelatedAction(actionId = actionId ?:
                    throw missingProperty("actionId", "actionId", reader), offsetDuration =
            offsetDuration, offsetRange = offsetRange, relationship = relationship ?:
                    throw missingProperty("relationship", "relationship", reader), modifierExtension =
                    modifierExtension, fhirExtension = `extension`, id = id)
        } else {
            // Missing values go through the synthetic defaults constructor
            val localConstructor: Constructor<FHIRPlanDefinitionActionRelatedAction> =
                    this.constructorRef ?: FHIRPlanDefinitionActionRelatedAction::class.java.getDeclaredConstructor(
                            String::class.java, FHIRDuration::class.java, FHIRRange::class.java,
                            FHIRActionRelationshipType::class.java, Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The defaults constructor takes the eight declared parameters, then the
                        // Int mask and the marker, which is why the lookup lists ten types.
                        this.constructorRef = it
                    }
            // The null passed for resourceType, with bit 7 still set, makes the constructor use
            // its default. The final null fills the marker slot.
            return localConstructor.newInstance(
                    actionId ?: throw missingProperty("actionId", "actionId", reader),
                    offsetDuration,
                    offsetRange,
                    relationship ?: throw missingProperty("relationship", "relationship", reader),
                    modifierExtension,
                    `extension`,
                    id,
                    null,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRPlanDefinitionActionRelatedAction?) {
        // Null values are rejected rather than written, so callers that need a JSON null must use
        // the nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every call writes all seven names in this order, with nulls handed to the delegates as
        // they are. resourceType is never written.
        writer.beginObject()
        writer.name("actionId")
        stringAdapter.toJson(writer, value.actionId)
        writer.name("offsetDuration")
        nullableFHIRDurationAdapter.toJson(writer, value.offsetDuration)
        writer.name("offsetRange")
        nullableFHIRRangeAdapter.toJson(writer, value.offsetRange)
        writer.name("relationship")
        fHIRActionRelationshipTypeAdapter.toJson(writer, value.relationship)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
