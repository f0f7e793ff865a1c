/*
 * Converts FHIRCapabilityStatementRestResourceSearchParam objects to and from JSON objects with
 * Moshi, using child adapters fetched once from the Moshi instance at construction. fromJson reads
 * the object key by key, keeps each value in a local and records in a bit mask which optional keys
 * appeared. name and type are required, so a null or absent value for either throws. The mask then
 * chooses between the plain constructor and a reflective defaults constructor, which is cached for
 * later reads. toJson writes the seven listed keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRCapabilityStatementRestResourceSearchParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementRestResourceSearchParam>() {
    /**
     * The order of these keys fixes the indexes that selectName returns and the when branches in
     * fromJson expect, so reordering one without the other sends values to the wrong field.
     */
    private val options = JsonReader.Options.of(
        "definition",
        "documentation",
        "name",
        "type",
        "modifierExtension",
        "extension",
        "id"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "definition"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "name"
    )

    private val fHIRSearchParamTypeAdapter =
        moshi.adapter<FHIRSearchParamType>(FHIRSearchParamType::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(
        Types.arrayOf(FHIRExtension::class.java),
        emptySet(), "modifierExtension"
    )

    /**
     * Filled on the first read that lacks an optional key and reused afterwards. Volatile makes
     * the stored constructor visible to other threads, though first reads that race may each do
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRCapabilityStatementRestResourceSearchParam>? = null

    override fun toString() =
        "GeneratedJsonAdapter(${"FHIRCapabilityStatementRestResourceSearchParam"})"

    override fun fromJson(reader: JsonReader): FHIRCapabilityStatementRestResourceSearchParam {
        var definition: String? = null
        var documentation: String? = null
        var name: String? = null
        var type: FHIRSearchParamType? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all bits set. Each optional key that is read clears the bit at its
        // constructor parameter index: definition 0, documentation 1, modifierExtension 4,
        // extension 5, id 6. The bits for name and type are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so null is passed instead of any
                // constructor default.
                0 -> definition = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffffe.toInt() }
                1 -> documentation = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffffd.toInt() }
                // A key that is present with a null value throws here. A key that never appears is
                // caught after the loop by missingProperty.
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                3 -> type = fHIRSearchParamTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                4 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffffef.toInt() }
                5 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> id = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffffbf.toInt() }
                -1 -> {
                    // Unknown keys, resourceType among them, are skipped together with their whole
                    // value so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly;
        // otherwise the defaults constructor fills in the ones whose mask bit is still set.
        return if (mask0 == 0xffffff8c.toInt()) {
            FHIRCapabilityStatementRestResourceSearchParam(
                definition = definition,
                documentation = documentation,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            // The parameter types mirror the Kotlin defaults constructor: the eight declared
            // parameters, an Int mask and a marker. Example: JSON holding only name and type
            // leaves mask0 at -1, so every parameter that has a default takes it.
            val localConstructorRef =
                this.constructorRef ?: FHIRCapabilityStatementRestResourceSearchParam::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRSearchParamType::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Null is passed for the eighth argument because no key feeds it. Bit 7 is never
            // cleared, so that parameter takes its default.
            localConstructorRef.newInstance(
                definition,
                documentation,
                name ?: throw Util.missingProperty("name", "name", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FHIRCapabilityStatementRestResourceSearchParam?
    ) {
        // A null value throws instead of being written as JSON null. Callers that need nulls wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is named even when its property is null. Moshi drops the null entries unless
        // serializeNulls is on for the writer.
        writer.beginObject()
        writer.name("definition")
        nullableStringAdapter.toJson(writer, value_.definition)
        writer.name("documentation")
        nullableStringAdapter.toJson(writer, value_.documentation)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        fHIRSearchParamTypeAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
