/*
 * Converts FHIRProcedureRequestRequester to and from JSON with Moshi. fromJson matches each known
 * key, reads it through a per-type delegate adapter and records which optional fields appeared in
 * a bitmask. It then builds the object through the primary constructor or through Kotlin's
 * synthetic default-filling constructor, which it finds by reflection and caches. toJson writes
 * the five fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

class FHIRProcedureRequestRequesterJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRProcedureRequestRequester>() {

    // Cached synthetic constructor that fills in default values.
    @Volatile
    private var constructorRef: Constructor<FHIRProcedureRequestRequester>? = null

    /**
     * Only these five names match. "resourceType" and any other key give -1 and are skipped, so
     * classResourceType always takes its default when reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent",
        "onBehalfOf",
        "modifierExtension",
        "extension",
        "id"
    )

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java, setOf(), "agent")
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, setOf(), "onBehalfOf")
    /**
     * One array adapter serves both "modifierExtension" and "extension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>  = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), setOf(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "id")

    override fun fromJson(reader: JsonReader): FHIRProcedureRequestRequester {
        var agent: FHIRCBReference? = null
        var onBehalfOf: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null

        // Starts with every bit set. Each optional key clears the bit at its parameter position:
        // onBehalfOf 1, modifierExtension 2, extension 3, id 4. Bits still set tell the synthetic
        // constructor which defaults to apply.
        var index = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() /* Unknown name, skip it */ }

                0 -> {
                    
                    agent = fHIRCBReferenceAdapter.fromJson(reader)
                    // A JSON null for the required agent fails here, while a missing agent key
                    // fails later through missingProperty.
                    if (agent  == null)
                         throw Util.unexpectedNull("agent", "agent", reader)

                }
                1 -> {
                    onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    index = index and (2 as Int).inv() // 0b11111101
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    index = index and (4 as Int).inv() // 0b11111011
                }
                3 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    index = index and (8 as Int).inv() // 0b11110111
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    index = index and (16 as Int).inv() // 0b11101111
                }
            }
        }
        reader.endObject()

        // Every optional property was read, so only resourceType needs its default.
        if (index == -31) {
            // -31 is -1 with bits 1 through 4 cleared, so all four optional keys appeared; bit 0
            // for agent is never cleared.
            return FHIRProcedureRequestRequester(
                agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
                onBehalfOf = onBehalfOf,
                modifierExtension = modifierExtension,
                fhirExtension = fhirExtension,
                id = id,
            )
        } else {
            // Example: with only "agent" and "id" present, index is -1 and not 16, which gives
            // -17. Bits 1 to 3 stay set, so onBehalfOf and both extension arrays take their
            // declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: FHIRProcedureRequestRequester::class.java.getDeclaredConstructor(
                FHIRCBReference::class.java, FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                // There is no locking, so concurrent first calls may each look up and store the
                // constructor.
                constructorRef = it
            }
            // The null passed for classResourceType gives way to its default because bit 5 is
            // still set, and the last null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                agent ?: throw Util.missingProperty("agent", "agent", reader),
                onBehalfOf,
                modifierExtension,
                fhirExtension,
                id,
                null,
                index,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRProcedureRequestRequester?) {
        // Null values must go through nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        with (writer) {
            beginObject()

            // resourceType is never written, and null optional fields are still handed to their
            // nullable adapters after their names.
            writer.name("agent")
            fHIRCBReferenceAdapter.toJson(writer, value_.agent)

            writer.name("onBehalfOf")
            nullableFHIRCBReferenceAdapter.toJson(writer, value_.onBehalfOf)

            writer.name("modifierExtension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

            writer.name("extension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

            writer.name("id")
            nullableStringAdapter.toJson(writer, value_.id)

            endObject()
        }
    }

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("FHIRProcedureRequestRequester").append(')')
        }
    }
}
