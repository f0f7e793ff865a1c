/*
 * Converts a FHIR RequestGroup related-action object to and from JSON with Moshi, passing each
 * field to a child adapter picked by type. fromJson matches keys by index against the options
 * table and collects values in locals. It also keeps a bit mask of which optional keys appeared.
 * It then builds the object either through the plain constructor or through a cached reflective
 * defaults constructor. toJson writes the seven keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRRequestGroupActionRelatedActionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRRequestGroupActionRelatedAction>() {
    /**
     * Order matters: selectName returns the index in this list, which the when branches in
     * fromJson and the mask bits depend on; the JSON key "extension" feeds the fhirExtension
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId", "offsetDuration", "offsetRange",
        "relationship", "modifierExtension", "extension", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionId")

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
        moshi.adapter(FHIRDuration::class.java, emptySet(), "offsetDuration")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
        moshi.adapter(FHIRRange::class.java, emptySet(), "offsetRange")

    private val fHIRActionRelationshipTypeAdapter: JsonAdapter<FHIRActionRelationshipType> =
        moshi.adapter(FHIRActionRelationshipType::class.java, emptySet(), "relationship")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRRequestGroupActionRelatedAction>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("FHIRRequestGroupActionRelatedAction").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRRequestGroupActionRelatedAction {
        var actionId: String? = null
        var offsetDuration: FHIRDuration? = null
        var offsetRange: FHIRRange? = null
        var relationship: FHIRActionRelationshipType? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all bits set; bits 1, 2, 4, 5 and 6 (values 2, 4, 16, 32, 64) are cleared
        // when offsetDuration, offsetRange, modifierExtension, extension or id is read, even if
        // its value is null. Bits 0 and 3, for the required fields, are never touched.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field given as explicit JSON null throws at once, not at construction
                // time.
                0 -> actionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionId", "actionId", reader)
                1 -> {
                    offsetDuration = nullableFHIRDurationAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    offsetRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> relationship = fHIRActionRelationshipTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relationship", "relationship", reader)
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff89 is -1 with exactly the five optional bits cleared, so this branch runs only
        // when every optional key appeared; a missing required field still throws here.
        if (mask == 0xffffff89.toInt()) {
            return FHIRRequestGroupActionRelatedAction(
                actionId = actionId ?: throw Util.missingProperty("actionId", "actionId", reader),
                offsetDuration = offsetDuration,
                offsetRange = offsetRange,
                relationship = relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id
            )
        }
        // Reached when some optional key was absent. For example, JSON with only actionId,
        // relationship and id leaves mask 0xffffffbf, and its set bits 1, 2, 4 and 5 make the
        // defaults constructor use the declared defaults for those parameters.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<FHIRRequestGroupActionRelatedAction> = this.constructorRef ?:
        FHIRRequestGroupActionRelatedAction::class.java.getDeclaredConstructor(
            String::class.java, FHIRDuration::class.java, FHIRRange::class.java,
            FHIRActionRelationshipType::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Arguments must follow the parameter types listed above, with mask before the trailing
        // marker slot.
        val instance: FHIRRequestGroupActionRelatedAction = localConstructor.newInstance(
            actionId ?: throw Util.missingProperty("actionId", "actionId", reader),
            offsetDuration,
            offsetRange,
            relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
            modifierExtension,
            extensions,
            id,
            null,
            mask,
            null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: FHIRRequestGroupActionRelatedAction?) {
        // A null top-level value is rejected; nullSafe() is required for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are always written; Moshi's JsonWriter drops null-valued ones unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("actionId")
        stringAdapter.toJson(writer, value_.actionId)
        writer.name("offsetDuration")
        nullableFHIRDurationAdapter.toJson(writer, value_.offsetDuration)
        writer.name("offsetRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.offsetRange)
        writer.name("relationship")
        fHIRActionRelationshipTypeAdapter.toJson(writer, value_.relationship)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
