/*
 * Converts FHIRPlanDefinitionActionDynamicValue to and from JSON via Moshi. All seven keys are
 * optional strings or extension arrays, decoded by two delegate adapters. fromJson tracks the keys
 * it has seen in an int mask. It uses the direct constructor only when all seven appeared, and
 * otherwise a cached reflective default-argument constructor. Because no key is required, an empty
 * object yields an instance with every property at its default, and toJson emits the same seven
 * keys.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRPlanDefinitionActionDynamicValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRPlanDefinitionActionDynamicValue>() {
    /**
     * Positions 0 to 6 are the branch numbers in fromJson's when. resourceType is annotated on the
     * class but not listed here, so input values for it are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expression",
        "description",
        "language",
        "path",
        "modifierExtension",
        "extension",
        "id"
    )

    /**
     * Shared by all four string properties and id; the name argument labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "expression")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(
            Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension"
        )

    @Volatile
    private var constructorRef: Constructor<FHIRPlanDefinitionActionDynamicValue>? = null

    /**
     * 58 = 21 prefix characters + 36 class name characters + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("FHIRPlanDefinitionActionDynamicValue").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRPlanDefinitionActionDynamicValue {
        var expression: String? = null
        var fhirDescription: String? = null
        var language: String? = null
        var path: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits 0-6 stand for the seven properties in constructor order and bit 7 for
        // classResourceType. All bits start set, meaning use the default, and each key read clears
        // its bit even for a JSON null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // expression
                    expression = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    // fhirDescription
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    // language
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    // path
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    // modifierExtension
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    // fhirExtension
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    // id
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven bits cleared gives -1 - 127 = -128, so the plain constructor can be used.
        // classResourceType is never read and takes its default.
        if (mask == -128) {
            return FHIRPlanDefinitionActionDynamicValue(
                expression = expression,
                fhirDescription = fhirDescription,
                language = language,
                path = path,
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id
            )
        } else {
            // The ten types must match the synthetic constructor: the seven properties,
            // classResourceType, the Int mask and DefaultConstructorMarker. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST") val localConstructor =
                constructorRef ?: FHIRPlanDefinitionActionDynamicValue::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    DefaultConstructorMarker::class.java
                ).also {
                    constructorRef = it
                }
            // Example: JSON with only path clears bit 3, giving mask -9. The other seven
            // parameters take their defaults, including classResourceType although null is passed
            // for it, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                expression,
                fhirDescription,
                language,
                path,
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
     * Throws on a null value_, so callers must wrap with nullSafe(). resourceType is never
     * written, and null fields follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRPlanDefinitionActionDynamicValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expression")
        nullableStringAdapter.toJson(writer, value_.expression)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
