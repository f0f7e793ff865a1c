/*
 * Converts FHIRCodeSystemFilter objects to and from JSON with Moshi. Reading passes over the
 * object's keys once, keeps each known field in a local and skips unknown keys. It then builds the
 * result with the normal constructor or with a cached reflective constructor, which lets absent
 * optional fields take their defaults. Writing emits all seven JSON names in a fixed order, using
 * the same per-type adapters that reading uses.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRCodeSystemFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCodeSystemFilter>() {
    /**
     * selectName returns an index into this list, so index 0 is "code" and 6 is "id", matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code","description","operator","value","modifierExtension","extension","id")

    /**
     * Used for both "code" and "value"; both are required, so a JSON null for either throws
     * instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fhirDescription")

    private val arrayOfFHIRFilterOperatorAdapter: JsonAdapter<Array<FHIRFilterOperator>> =
        moshi.adapter(Types.arrayOf(FHIRFilterOperator::class.java), emptySet(), "fhirOperator")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRCodeSystemFilter>? = null

    public override fun fromJson(reader: JsonReader): FHIRCodeSystemFilter {
        var code: String? = null
        var description: String? = null
        var fhirOperator: Array<FHIRFilterOperator>? = null
        var value__: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bitmask of optional parameters still left to their defaults. It starts with every bit
        // set, and reading description, modifierExtension, extension or id clears bit 1, 4, 5 or
        // 6. A key that is present clears its bit even when its value is null.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; names not in options are skipped along
            // with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    fhirOperator =
                        arrayOfFHIRFilterOperatorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fhirOperator", "operator", reader)
                }
                3 -> {
                    value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff8d is -1 with only bits 1, 4, 5 and 6 cleared, so this branch runs only when all
        // four optional keys appeared. Example: JSON without "id" leaves mask0 at 0xffffffcd, so
        // the reflective path runs and id gets its default.
        if (mask0 == 0xffffff8d.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FHIRCodeSystemFilter(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                fhirDescription = description,
                fhirOperator = fhirOperator ?: throw Util.missingProperty("fhirOperator",
                    "operator", reader),
                value = value__ ?: throw Util.missingProperty("value__", "value", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRCodeSystemFilter> =
                this.constructorRef ?: FHIRCodeSystemFilter::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Array<FHIRFilterOperator>::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's order. The eighth is null and its mask
            // bit stays set, so its default is used; the trailing null fills the marker slot. On
            // either path, a required field absent from the JSON throws missingProperty.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                description,
                fhirOperator ?: throw Util.missingProperty("fhirOperator", "operator",
                    reader),
                value__ ?: throw Util.missingProperty("value__", "value", reader),
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of written; callers who need JSON null wrap this adapter
     * with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: FHIRCodeSystemFilter?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its property is null, which leaves the writer's null
        // handling to decide what appears.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("operator")
        arrayOfFHIRFilterOperatorAdapter.toJson(writer, value_.fhirOperator)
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

    /**
     * 42 is only the builder's starting capacity; the text names the target type.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("FHIRCodeSystemFilter").append(')')
        }
}
