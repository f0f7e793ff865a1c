/*
 * Converts FHIRMeasureReportGroupStratifier to and from JSON through Moshi, with one field adapter
 * per type and five known keys. fromJson clears one mask bit per key it finds and uses the direct
 * constructor only when all five appeared; otherwise it uses the cached reflective defaults
 * constructor. toJson writes the five keys in a fixed order and leaves out resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRMeasureReportGroupStratifierJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMeasureReportGroupStratifier>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so reordering the names requires
     * reordering the branches; "resourceType" is not listed and is skipped if present.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "stratum",
            "modifierExtension", "extension", "id")

    private val nullableFHIRIdentifierAdapter:
            JsonAdapter<FHIRIdentifier?> = moshi.adapter<FHIRIdentifier?>(FHIRIdentifier::class.java, emptySet(),
            "identifier")

    /**
     * Strata are decoded element by element by whatever adapter Moshi resolves for
     * FHIRMeasureReportGroupStratifierStratum.
     */
    private val nullableArrayOfFHIRMeasureReportGroupStratifierStratumAdapter:
            JsonAdapter<Array<FHIRMeasureReportGroupStratifierStratum>?> =
            moshi.adapter<Array<FHIRMeasureReportGroupStratifierStratum>?>(Types.arrayOf(FHIRMeasureReportGroupStratifierStratum::class.java),
            emptySet(), "stratum")

    /**
     * Shared by the "modifierExtension" and "extension" keys, which have the same array type.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    /**
     * Holds the defaults constructor after its first reflective lookup; volatile makes the cached
     * value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRMeasureReportGroupStratifier>? = null

    override fun fromJson(reader: JsonReader): FHIRMeasureReportGroupStratifier {
        var identifier: FHIRIdentifier? = null
        var stratum: Array<FHIRMeasureReportGroupStratifierStratum>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set; clearing bit i records that key i was read, and the bits still set
        // make the defaults constructor substitute defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)

                    mask = mask and 1.inv()
                }

                1 -> {
                    stratum = nullableArrayOfFHIRMeasureReportGroupStratifierStratumAdapter.fromJson(reader)

                    // Also cleared when "stratum" is JSON null, so null is passed explicitly,
                    // which matches the default.
                    mask = mask and 2.inv()
                }

                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)

                    mask = mask and 4.inv()
                }

                3 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)

                    mask = mask and 8.inv()
                }

                4 -> {
                    id = nullableStringAdapter.fromJson(reader)

                    mask = mask and 16.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, meaning all five keys were seen; for example, input
        // with only "stratum" gives mask -1 - 2 = -3, so the reflective path supplies defaults for
        // identifier, modifierExtension, extension, id and resourceType.
        if (mask == -32) {

            // Call the constructor directly so that arguments with default values can be initialized by it
            return FHIRMeasureReportGroupStratifier(identifier = identifier, stratum = stratum, modifierExtension =
            modifierExtension, fhirExtension = fhirExtension, id = id)
        } else {

            // Reflectively lookup the generated constructor if not previously bound
            var constructor: Constructor<FHIRMeasureReportGroupStratifier>? = this.constructorRef
            if (constructor == null) {
                // Parameter types must mirror the synthetic constructor exactly, ending with the
                // int mask and the marker; a mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                constructor =
                        FHIRMeasureReportGroupStratifier::class.java.getDeclaredConstructor(FHIRIdentifier::class.java,
                        Array<FHIRMeasureReportGroupStratifierStratum>::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }

            // Call the constructor with the defaults mask argument
            return constructor!!.newInstance(identifier, stratum, modifierExtension, fhirExtension, id, null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRMeasureReportGroupStratifier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in this fixed order whatever the input order was; null fields are kept or
        // dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value.identifier)

        writer.name("stratum")
        nullableArrayOfFHIRMeasureReportGroupStratifierStratumAdapter.toJson(writer, value.stratum)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.endObject()
    }

    /**
     * The 54 only sizes the builder's initial buffer.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FHIRMeasureReportGroupStratifier").append(')')
    }
}
