/*
 * Reads and writes FHIRPlanDefinitionGoalTarget as JSON through Moshi, with one child adapter per
 * field type resolved up front. fromJson dispatches each key by its index in options and clears a
 * bit in mask0 for every key it reads. When all eight keys were read it picks the plain
 * constructor; otherwise it uses the reflective defaults constructor cached in constructorRef.
 * toJson writes all eight keys in one fixed order. No key is required.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRPlanDefinitionGoalTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRPlanDefinitionGoalTarget>() {
    /**
     * selectName returns a name's index in this list, and the when branches and mask bits in
     * fromJson follow that order. Changing it means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detailCodeableConcept",
            "detailQuantity", "detailRange", "due", "measure", "modifierExtension", "extension",
            "id")

    /**
     * Serves both detailCodeableConcept and measure.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "detailCodeableConcept")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "detailQuantity")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
            moshi.adapter(FHIRRange::class.java, emptySet(), "detailRange")

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
            moshi.adapter(FHIRDuration::class.java, emptySet(), "due")

    /**
     * Serves both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Caches the reflective constructor after the first lookup. Volatile publishes it to other
     * threads, and a racing first call only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRPlanDefinitionGoalTarget>? = null

    override fun fromJson(reader: JsonReader): FHIRPlanDefinitionGoalTarget {
        var detailCodeableConcept: FHIRCodeableConcept? = null
        var detailQuantity: FHIRQuantity? = null
        var detailRange: FHIRRange? = null
        var due: FHIRDuration? = null
        var measure: FHIRCodeableConcept? = null
        var modifierExtensions: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits 0-7 stand for the eight keys in options order. Each read clears its bit, even when
        // the value is JSON null. A set bit makes the defaults constructor use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detailCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    detailQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    detailRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    due = nullableFHIRDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    measure = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    modifierExtensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0-7 are all cleared, so every key was read. Example: an object
        // with only due and id clears bits 3 and 7, giving 0xffffff77. That takes the reflective
        // branch, and the other six fields get their defaults.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FHIRPlanDefinitionGoalTarget(
                    detailCodeableConcept = detailCodeableConcept,
                    detailQuantity = detailQuantity,
                    detailRange = detailRange,
                    due = due,
                    measure = measure,
                    modifierExtension = modifierExtensions,
                    fhirExtension = extensions,
                    id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    FHIRPlanDefinitionGoalTarget::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java, FHIRQuantity::class.java, FHIRRange::class.java, FHIRDuration::class.java, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        // Stores the constructor found here. Its signature lists the nine declared
                        // parameters, then the Int mask and the marker type.
                        this@FHIRPlanDefinitionGoalTargetJsonAdapter.constructorRef = this
                    }
            // The ninth argument, classResourceType, is passed null with bit 8 still set, so its
            // declared default of null is used. mask0 fills the Int slot and the last null fills
            // the marker.
            localConstructor.newInstance(
                    detailCodeableConcept,
                    detailQuantity,
                    detailRange,
                    due,
                    measure,
                    modifierExtensions,
                    extensions,
                    id,
                    null,
                    mask0,
                    null
            )
        }
    }

    /**
     * Emits all eight keys in the order of options, each through the same child adapter fromJson
     * reads it with. Unknown input keys are not kept.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRPlanDefinitionGoalTarget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.detailCodeableConcept)

        writer.name("detailQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.detailQuantity)

        writer.name("detailRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.detailRange)

        writer.name("due")
        nullableFHIRDurationAdapter.toJson(writer, value_.due)

        writer.name("measure")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.measure)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 50 is exactly the result's length: 21 characters of prefix, 28 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String =
            buildString(50) { append("GeneratedJsonAdapter(").append("FHIRPlanDefinitionGoalTarget").append(')') }
}
