/*
 * Converts FHIRTaskRequester to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list, stores the value in a local, and records in a bit
 * mask which defaulted parameters were seen. It then calls the constructor directly or, through
 * reflection, the Kotlin defaults constructor with that mask. The sub-adapters come from the Moshi
 * instance once, at construction.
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

class FHIRTaskRequesterJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTaskRequester>() {
    /**
     * selectName returns an index into this list, which the when in fromJson relies on.
     * resourceType is not listed, so that key is skipped as unknown.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("agent", "onBehalfOf", "modifierExtension", "extension", "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "agent")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOf")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    // Synthetic defaults constructor, looked up once on first use
    @Volatile
    private var constructorRef: Constructor<FHIRTaskRequester>? = null

    /**
     * Capacity 39 fits the result exactly: 21 characters for the prefix, 17 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FHIRTaskRequester").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRTaskRequester {
        var agent: FHIRCBReference? = null
        var onBehalfOf: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // A set bit marks a defaulted constructor parameter that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, while an absent agent fails only after the
                // loop. No mask bit is cleared because agent has no default.
                0 -> agent = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent",
                        "agent", reader)
                1 -> {
                    onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, and bits 2, 3 and 4
                    // work the same way below.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // whole value must be skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 to 4 (0x1E) cleared is -31, so this holds only when all four optional
        // keys appeared. Bit 5, for resourceType, is never cleared.
        if (mask0 == -31) {
            // Every optional value was read; only resourceType keeps its default
            return FHIRTaskRequester(
                agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
                onBehalfOf = onBehalfOf,
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id
            )
        }
        // Example: JSON with only agent and id gives -1 and not 0x10 = -17, leaving bits 1, 2, 3
        // and 5 set, so the constructor uses defaults for those parameters. The signature is the
        // six parameters, then the int mask and the marker.
        val localConstructor: Constructor<FHIRTaskRequester> = this.constructorRef
                ?: FHIRTaskRequester::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
                        FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The null after id fills resourceType and the last null fills the marker. Only this path
        // picks up a changed default.
        return localConstructor.newInstance(
            agent ?: throw Util.missingProperty("agent", "agent", reader),
            onBehalfOf,
            modifierExtension,
            extensions,
            id,
            null,
            mask0,
            null
        )
    }

    /**
     * Writes every key but resourceType, in option order. Null fields appear only if the writer
     * serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTaskRequester?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
        writer.endObject()
    }
}
