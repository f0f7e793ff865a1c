/*
 * Converts FHIRMeasureReportGroupPopulation to and from JSON with Moshi, using one field adapter
 * per type, each fetched once at construction. fromJson matches keys against a fixed options table
 * and records in a bit mask which of the seven known keys it saw. It then builds the object
 * through the plain constructor when all seven were present, or otherwise through a cached
 * reflective defaults constructor. toJson writes the same seven keys, and resourceType is never
 * read from or written to JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRMeasureReportGroupPopulationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMeasureReportGroupPopulation>() {
    /**
     * Index order here must match the when branches in fromJson; "resourceType" is not listed, so
     * that key is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "count", "identifier",
            "patients", "modifierExtension", "extension", "id")

    private val nullableFHIRCodeableConceptAdapter:
            JsonAdapter<FHIRCodeableConcept?> = moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java,
            emptySet(), "code")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null for "count" can be held.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

    private val nullableFHIRIdentifierAdapter:
            JsonAdapter<FHIRIdentifier?> = moshi.adapter<FHIRIdentifier?>(FHIRIdentifier::class.java, emptySet(),
            "identifier")

    private val nullableFHIRCBReferenceAdapter:
            JsonAdapter<FHIRCBReference?> = moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(),
            "patients")

    /**
     * One adapter serves both "modifierExtension" and "extension" because they share the
     * Array<FHIRExtension> type.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    /**
     * Caches the defaults constructor; volatile so a lookup done on one thread is seen by others,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRMeasureReportGroupPopulation>? = null

    override fun fromJson(reader: JsonReader): FHIRMeasureReportGroupPopulation {
        var code: FHIRCodeableConcept? = null
        var count: Int? = null
        var identifier: FHIRIdentifier? = null
        var patients: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set; each key read clears its bit, and any bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableFHIRCodeableConceptAdapter.fromJson(reader)

                    // A key present with a JSON null still clears its bit, so null is passed
                    // instead of the default; both are null for these parameters.
                    mask = mask and 1.inv()
                }

                1 -> {
                    count = nullableIntAdapter.fromJson(reader)

                    mask = mask and 2.inv()
                }

                2 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)

                    mask = mask and 4.inv()
                }

                3 -> {
                    patients = nullableFHIRCBReferenceAdapter.fromJson(reader)

                    mask = mask and 8.inv()
                }

                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)

                    mask = mask and 16.inv()
                }

                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)

                    mask = mask and 32.inv()
                }

                6 -> {
                    id = nullableStringAdapter.fromJson(reader)

                    mask = mask and 64.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, so every known key appeared; for example,
        // input with only "code" and "id" leaves mask -1 - 1 - 64 = -66 and takes the reflective
        // path, where the set bits pick defaults for count, identifier, patients, both extension
        // arrays and resourceType.
        if (mask == -128) {

            // Call the constructor directly so that arguments with default values can be initialized by it
            return FHIRMeasureReportGroupPopulation(code = code, count = count, identifier = identifier, patients =
            patients, modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id)
        } else {

            // Reflectively lookup the generated constructor if not previously bound
            var constructor: Constructor<FHIRMeasureReportGroupPopulation>? = this.constructorRef
            if (constructor == null) {
                // The parameter list must match the synthetic constructor: the eight declared
                // types, then the int mask and the marker; if the class's parameters change, this
                // lookup throws NoSuchMethodException.
                constructor =
                        FHIRMeasureReportGroupPopulation::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
                        Int::class.javaObjectType, FHIRIdentifier::class.java, FHIRCBReference::class.java,
                        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }

            // Call the constructor with the defaults mask argument
            return constructor!!.newInstance(code, count, identifier, patients, modifierExtension, fhirExtension,
                    id, null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRMeasureReportGroupPopulation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order; whether null fields appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.code)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)

        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value.identifier)

        writer.name("patients")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.patients)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.endObject()
    }

    /**
     * 54 is only the initial buffer capacity for the name string.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FHIRMeasureReportGroupPopulation").append(')')
    }
}
