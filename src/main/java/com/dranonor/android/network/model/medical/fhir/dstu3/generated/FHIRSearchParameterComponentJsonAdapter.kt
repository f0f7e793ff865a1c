/*
 * Converts FHIRSearchParameterComponent objects to and from JSON objects with Moshi, handing each
 * field's value to a sub-adapter built from the Moshi instance at construction. On reading, fields
 * are gathered into locals along with a bitmask that records which optional keys appeared. The
 * object is then built either through the primary constructor or through a cached reflective
 * constructor that fills absent fields with defaults. Writing emits all five names in a fixed
 * order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRSearchParameterComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRSearchParameterComponent>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; unknown names yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("definition", "expression",
        "modifierExtension", "extension", "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "definition")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "expression")

    /**
     * This one adapter serves both the modifierExtension and the extension arrays.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Caches the reflective constructor; it is volatile so a lookup made on one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRSearchParameterComponent>? = null

    override fun fromJson(reader: JsonReader): FHIRSearchParameterComponent {
        var definition: FHIRCBReference? = null
        var expression: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fHIRExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set; bits 2, 3 and 4 are cleared once modifierExtension, extension and id
        // are read, even when their JSON value is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    definition = fHIRCBReferenceAdapter.fromJson(reader)
                    // The non-null adapter can still return null for a JSON null, which is
                    // rejected here because the field is required.
                    if (definition == null) {
                        throw Util.unexpectedNull("definition", "definition", reader)
                    }
                }
                1 -> {
                    expression = stringAdapter.fromJson(reader)
                    if (expression == null) {
                        throw Util.unexpectedNull("expression", "expression", reader)
                    }
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    fHIRExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with exactly bits 2, 3 and 4 cleared, meaning all three optional keys
        // were read.
        if (mask == 0xffffffe3.toInt()) {
            // Every optional field was present in the JSON
            if (definition == null) {
                throw Util.missingProperty("definition", "definition", reader)
            }
            if (expression == null) {
                throw Util.missingProperty("expression", "expression", reader)
            }
            return FHIRSearchParameterComponent(
                definition = definition,
                expression = expression,
                modifierExtension = modifierExtension,
                fhirExtension = fHIRExtension,
                id = id
            )
        } else {
            // Otherwise each set bit tells the Kotlin default-argument constructor to use that
            // parameter's default; for example, JSON with only definition and expression leaves
            // mask at -1, so the three optional fields and the sixth parameter all take defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRSearchParameterComponent> =
                this.constructorRef ?: FHIRSearchParameterComponent::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
                        String::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the default-constructor marker slot, while missing required
            // fields still throw before construction.
            return localConstructor.newInstance(
                definition ?: throw Util.missingProperty("definition", "definition", reader),
                expression ?: throw Util.missingProperty("expression", "expression", reader),
                modifierExtension,
                fHIRExtension,
                id,
                null,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRSearchParameterComponent?) {
        // Null values are rejected rather than written; wrapping this adapter with nullSafe()
        // allows them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("definition")
        fHIRCBReferenceAdapter.toJson(writer, value_.definition)
        writer.name("expression")
        stringAdapter.toJson(writer, value_.expression)
        // Optional fields are written even when null, so the output always carries all five keys.
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Names the adapter by its target type for logs and error messages.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FHIRSearchParameterComponent").append(')')
    }
}
