/*
 * Converts a ValueSet expansion between JSON and FHIRValueSetExpansion with Moshi. identifier and
 * timestamp are required: fromJson rejects an explicit null for them as soon as it reads one and a
 * missing one when it builds the object. The seven optional keys clear bits in a mask, and that
 * mask decides between the plain constructor and a cached reflective constructor that applies
 * defaults. Entries under "contains" go through Moshi's adapter for FHIRValueSetExpansionContains.
 * toJson writes all nine keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRValueSetExpansionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FHIRValueSetExpansion>() {
    /**
     * Index order matches the when branches and the mask bits in fromJson. Indices 1 (identifier)
     * and 4 (timestamp) never clear a bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contains",
        "identifier",
        "offset",
        "parameter",
        "timestamp",
        "total",
        "modifierExtension",
        "extension",
        "id",
    )

    private val nullableArrayOfFHIRValueSetExpansionContainsAdapter: JsonAdapter<Array<FHIRValueSetExpansionContains>?> =
        moshi.adapter(Types.arrayOf(FHIRValueSetExpansionContains::class.java),
                emptySet(), "contains")

    /**
     * A non-null adapter, so the identifier branch can treat a null result as an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

    private val nullableArrayOfFHIRValueSetExpansionParameterAdapter: JsonAdapter<Array<FHIRValueSetExpansionParameter>?> =
        moshi.adapter(Types.arrayOf(FHIRValueSetExpansionParameter::class.java),
                emptySet(), "parameter")

    /**
     * Non-null like identifier; a JSON null timestamp is rejected in fromJson.
     */
    private val fHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "timestamp")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
                "modifierExtension")

    /**
     * A separate nullable String adapter for id, since stringAdapter is used only for the required
     * identifier.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRValueSetExpansion>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FHIRValueSetExpansion").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRValueSetExpansion {
        var contains: Array<FHIRValueSetExpansionContains>? = null
        var identifier: String? = null
        var offset: Int? = null
        var parameter: Array<FHIRValueSetExpansionParameter>? = null
        var timestamp: FHIRCBDateTime? = null
        var total: Int? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set; each optional key that is present clears its bit, and an explicit
        // JSON null counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contains = nullableArrayOfFHIRValueSetExpansionContainsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000001.inv()
                }
                1 -> {
                    identifier = stringAdapter.fromJson(reader)
                    // An explicit JSON null for identifier fails here with unexpectedNull. An
                    // absent identifier stays null and is reported later by missingProperty.
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                }
                2 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000004.inv()
                }
                3 -> {
                    parameter =
                            nullableArrayOfFHIRValueSetExpansionParameterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000008.inv()
                }
                4 -> {
                    timestamp = fHIRCBDateTimeAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                5 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000020.inv()
                }
                6 -> {
                    modifierExtension =
                            nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000040.inv()
                }
                7 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000080.inv()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional read fields present: only resourceType is left to its default
        return if (mask0 == 0xfffffe12.toInt()) {
            // Bits 0–8 cleared except bit 1 (0x2) and bit 4 (0x10), with bit 9 (resourceType) and
            // above still set, gives 0xfffffe12.
            FHIRValueSetExpansion(
		contains,
		identifier ?: throw Util.missingProperty("identifier",
				"identifier", reader),
		offset,
		parameter,
		timestamp ?: throw Util.missingProperty("timestamp",
				"timestamp", reader),
		total,
		modifierExtension,
		extensions,
		id,
            )
        } else {
            // Example: only identifier, timestamp and total present gives mask0 = -1 and ~0x20 =
            // 0xffffffdf. That does not equal 0xfffffe12, so the defaults come through this
            // constructor.
            val localConstructor: Constructor<FHIRValueSetExpansion> =
                this.constructorRef ?: FHIRValueSetExpansion::class.java.getDeclaredConstructor(Array<FHIRValueSetExpansionContains>::class.java,
				String::class.java, Int::class.javaObjectType,
				Array<FHIRValueSetExpansionParameter>::class.java,
				FHIRCBDateTime::class.java, Int::class.javaObjectType,
				Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
				String::class.java, String::class.java, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also {
					this.constructorRef = it
                }
            // The missingProperty checks run while the argument list is built, so a missing
            // required field throws before newInstance is called.
            localConstructor.newInstance(
		contains,
		identifier ?: throw Util.missingProperty("identifier",
				"identifier", reader),
		offset,
		parameter,
		timestamp ?: throw Util.missingProperty("timestamp",
				"timestamp", reader),
		total,
		modifierExtension,
		extensions,
		id,
		null,
                mask0,
                null,
            )
        }
    }

    /**
     * identifier and timestamp go through the non-null adapters, and the other keys are written
     * even when they are null.
     */
    override fun toJson(writer: JsonWriter, `value_`: FHIRValueSetExpansion?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contains")
        nullableArrayOfFHIRValueSetExpansionContainsAdapter.toJson(writer, `value_`.contains)
        writer.name("identifier")
        stringAdapter.toJson(writer, `value_`.identifier)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, `value_`.offset)
        writer.name("parameter")
        nullableArrayOfFHIRValueSetExpansionParameterAdapter.toJson(writer, `value_`.parameter)
        writer.name("timestamp")
        fHIRCBDateTimeAdapter.toJson(writer, `value_`.timestamp)
        writer.name("total")
        nullableIntAdapter.toJson(writer, `value_`.total)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, `value_`.id)
        writer.endObject()
    }
}
