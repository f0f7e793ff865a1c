/*
 * Converts FHIRRequestGroupActionCondition to and from JSON using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options table and decodes the value with one
 * of three delegate adapters. It records in a bitmask which defaulted parameters were seen, then
 * builds the object either directly or through Kotlin's synthetic defaults constructor, depending
 * on that mask. toJson writes the same seven keys in a fixed order, and the delegates are created
 * once from the supplied Moshi and shared across calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRRequestGroupActionConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRRequestGroupActionCondition>() {
    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson depend on this order. resourceType is not listed, so that key is skipped like any
     * unknown one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expression",
            "description",
            "kind",
            "language",
            "modifierExtension",
            "extension",
            "id")

    /**
     * Shared by expression, description, language and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "expression")

    private val fHIRActionConditionKindAdapter: JsonAdapter<FHIRActionConditionKind> =
            moshi.adapter(FHIRActionConditionKind::class.java, emptySet(), "kind")

    /**
     * Shared by both the modifierExtension and extension arrays.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
            = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    /**
     * Caches the reflective constructor after its first lookup, so later calls skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRRequestGroupActionCondition>? = null

    override fun fromJson(reader: JsonReader): FHIRRequestGroupActionCondition {
        var expression: String? = null
        var description: String? = null
        var kind: FHIRActionConditionKind? = null
        var language: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set, and bit n is cleared when the nth constructor parameter is
        // read. A bit that is still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expression = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // kind gets no mask bit because it has no default. An explicit JSON null
                    // throws here, while a missing key throws later at construction.
                    kind = fHIRActionConditionKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                }
                3 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff84 is -1 with bits 0, 1, 3, 4, 5 and 6 cleared, which leaves bit 2 (kind, no
        // default) and bit 7 (classResourceType, never read) set. It matches only when all six
        // optional keys appeared. For example, a body with only kind and expression leaves
        // 0xfffffffe, so the reflective path runs.
        return if (mask0 == 0xffffff84.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FHIRRequestGroupActionCondition(
                    expression = expression,
                    fhirDescription = description,
                    kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                    language = language,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?: FHIRRequestGroupActionCondition::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, FHIRActionConditionKind::class.java, String::class.java,
                    Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter order: null for classResourceType, then the mask,
            // then null for the constructor marker.
            constructor.newInstance(expression, description, kind ?:
                    throw Util.missingProperty("kind", "kind", reader), language,
                    modifierExtension, extension, id, null, mask0, null)
        }
    }

    /**
     * resourceType is never written, so a classResourceType set in code is not emitted. Each of
     * the other properties is written under its key even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRRequestGroupActionCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expression")
        nullableStringAdapter.toJson(writer, value_.expression)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("kind")
        fHIRActionConditionKindAdapter.toJson(writer, value_.kind)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FHIRRequestGroupActionCondition)"
}
