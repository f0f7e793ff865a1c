/*
 * Converts FHIRNutritionOrderEnteralFormulaAdministration to and from JSON, using delegate
 * adapters fetched once from Moshi at construction. Reading matches each key against the options
 * table by index, keeps decoded values in locals and builds the object once it closes. Writing
 * emits seven named entries in a fixed order. The options table, the when branches and the
 * constructor arguments share one index order, so all three must change together. resourceType is
 * not in the table, so it is neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [FHIRNutritionOrderEnteralFormulaAdministration].
 */
class FHIRNutritionOrderEnteralFormulaAdministrationJsonAdapter(moshi: Moshi
) : JsonAdapter<FHIRNutritionOrderEnteralFormulaAdministration>()  {

    /**
     * Connection between the JSON labels and local property names
     */
    private val options : JsonReader.Options = JsonReader.Options.of("quantity",
        "rateQuantity",
        "rateRatio",
        "schedule",
        "modifierExtension",
        "extension",
        "id",
    )

    /**
     * Delegate adapters for the property types
     */
    private val nullableFHIRQuantityAdapter = moshi.adapter<FHIRQuantity>(FHIRQuantity::class.java, emptySet(), "quantity")

    private val nullableFHIRRatioAdapter = moshi.adapter<FHIRRatio>(FHIRRatio::class.java, emptySet(), "rateRatio")

    private val nullableFHIRTimingAdapter = moshi.adapter<FHIRTiming>(FHIRTiming::class.java, emptySet(), "schedule")

    /**
     * Types.arrayOf builds the Array<FHIRExtension> type, so one adapter decodes both the
     * modifierExtension and extension lists.
     */
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Reads the JSON object into a FHIRNutritionOrderEnteralFormulaAdministration;
     * unknown names are skipped.
     * @param reader JsonReader the reader positioned at the object
     */
    override fun fromJson(reader: JsonReader) : FHIRNutritionOrderEnteralFormulaAdministration? {
        
        // beginObject fails unless the next token opens an object, so a bare JSON null here raises
        // instead of yielding null.
        reader.beginObject()
        var quantity : FHIRQuantity? = null
        var rateQuantity : FHIRQuantity? = null
        var rateRatio : FHIRRatio? = null
        var schedule : FHIRTiming? = null
        var modifierExtension : Array<FHIRExtension>? = null
        var extensions : Array<FHIRExtension>? = null
        var id : String? = null

        while (reader.hasNext()) {
            // selectName returns the option index; for example, key rateRatio gives 2 and fills
            // rateRatio. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name and its whole value, however nested, must both be
                    // consumed before the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                1 -> rateQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                2 -> rateRatio = nullableFHIRRatioAdapter.fromJson(reader)
                3 -> schedule = nullableFHIRTimingAdapter.fromJson(reader)
                4 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                5 -> extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                6 -> id = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Arguments are positional and must follow the constructor order; classResourceType stays
        // at its null default.
        return  FHIRNutritionOrderEnteralFormulaAdministration(
            quantity,
            rateQuantity,
            rateRatio,
            schedule,
            modifierExtension,
            extensions,
            id,
        )
    }

    /**
     * Writes the given FHIRNutritionOrderEnteralFormulaAdministration as a JSON object
     * @param writer JsonWriter the writer to write to
     * @param value_ FHIRNutritionOrderEnteralFormulaAdministration the data containing class, must not be null
     */
    override fun toJson(writer: JsonWriter, value_: FHIRNutritionOrderEnteralFormulaAdministration?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)

        writer.name("rateQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.rateQuantity)

        writer.name("rateRatio")
        nullableFHIRRatioAdapter.toJson(writer, value_.rateRatio)

        writer.name("schedule")
        nullableFHIRTimingAdapter.toJson(writer, value_.schedule)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

        // The JSON key is extension, but the value comes from the inherited fhirExtension
        // property, matching option index 5 on the read side.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 68 is the exact length: 20 characters for GeneratedJsonAdapter, 2 parentheses
        // and the 46-character class name.
        return StringBuilder(68).run {
            append("GeneratedJsonAdapter")
            append('(')
            append("FHIRNutritionOrderEnteralFormulaAdministration")
            append(')')
            toString()
        }
    }

}
