/*
 * Converts FHIRNutritionOrderEnteralFormula to and from JSON, with one delegate adapter per
 * distinct property type fetched from Moshi when this adapter is built. Reading collects twelve
 * keyed values into locals and constructs the formula when the object ends. Writing emits the same
 * twelve keys in table order. The administration array's elements go through whatever adapter
 * Moshi holds for FHIRNutritionOrderEnteralFormulaAdministration. The options list, the when
 * branches and the constructor call all depend on one twelve-index order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [FHIRNutritionOrderEnteralFormula].
 */
class FHIRNutritionOrderEnteralFormulaJsonAdapter(moshi: Moshi
) : JsonAdapter<FHIRNutritionOrderEnteralFormula>()  {

    /**
     * Connection between the JSON labels and local property names
     */
    private val options : JsonReader.Options = JsonReader.Options.of("additiveProductName",
        "additiveType",
        "administration",
        "administrationInstruction",
        "baseFormulaProductName",
        "baseFormulaType",
        "caloricDensity",
        "maxVolumeToDeliver",
        "routeofAdministration",
        "modifierExtension",
        "extension",
        "id",
    )

    /**
     * Delegate adapters for the property types
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "additiveProductName")

    /**
     * One CodeableConcept adapter serves additiveType, baseFormulaType and routeofAdministration;
     * the trailing name is only the first property that uses it.
     */
    private val nullableFHIRCodeableConceptAdapter = moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "additiveType")

    /**
     * Types.arrayOf yields the array type, and Moshi builds this adapter from the element type's
     * adapter.
     */
    private val nullableArrayOfFHIRNutritionOrderEnteralFormulaAdministrationAdapter = moshi.adapter<Array<FHIRNutritionOrderEnteralFormulaAdministration>>(Types.arrayOf(FHIRNutritionOrderEnteralFormulaAdministration::class.java), emptySet(), "administration")


    /**
     * Shared by caloricDensity and maxVolumeToDeliver.
     */
    private val nullableFHIRQuantityAdapter = moshi.adapter<FHIRQuantity>(FHIRQuantity::class.java, emptySet(), "caloricDensity")

    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    /**
     * Reads the JSON object into a FHIRNutritionOrderEnteralFormula;
     * unknown names are skipped.
     * @param reader JsonReader the reader positioned at the object
     */
    override fun fromJson(reader: JsonReader) : FHIRNutritionOrderEnteralFormula? {
        
        // beginObject throws on any token other than an object start, including a JSON null.
        reader.beginObject()
        var additiveProductName : String? = null
        var additiveType : FHIRCodeableConcept? = null
        var administration : Array<FHIRNutritionOrderEnteralFormulaAdministration>? = null
        var administrationInstruction : String? = null
        var baseFormulaProductName : String? = null
        var baseFormulaType : FHIRCodeableConcept? = null
        var caloricDensity : FHIRQuantity? = null
        var maxVolumeToDeliver : FHIRQuantity? = null
        var routeofAdministration : FHIRCodeableConcept? = null
        var modifierExtension : Array<FHIRExtension>? = null
        var extensions : Array<FHIRExtension>? = null
        var id : String? = null

        // Keys may arrive in any order, and a key given twice keeps its last value. For example,
        // maxVolumeToDeliver matches index 7 and fills maxVolumeToDeliver.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, resourceType among them, are dropped along with their full
                    // value so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // nullableStringAdapter serves indexes 0, 3, 4 and 11; these branches differ only
                // in which local they fill.
                0 -> additiveProductName = nullableStringAdapter.fromJson(reader)

                1 -> additiveType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                2 -> administration = nullableArrayOfFHIRNutritionOrderEnteralFormulaAdministrationAdapter.fromJson(reader)
                3 -> administrationInstruction = nullableStringAdapter.fromJson(reader)

                4 -> baseFormulaProductName = nullableStringAdapter.fromJson(reader)

                5 -> baseFormulaType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                6 -> caloricDensity = nullableFHIRQuantityAdapter.fromJson(reader)
                7 -> maxVolumeToDeliver = nullableFHIRQuantityAdapter.fromJson(reader)
                8 -> routeofAdministration = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                9 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                10 -> extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                11 -> id = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller.
        reader.endObject()

        // Arguments are positional. Swapping two same-typed locals such as
        // administrationInstruction and baseFormulaProductName would still compile but would store
        // values in the wrong property. classResourceType keeps its null default.
        return  FHIRNutritionOrderEnteralFormula(
            additiveProductName,
            additiveType,
            administration,
            administrationInstruction,
            baseFormulaProductName,
            baseFormulaType,
            caloricDensity,
            maxVolumeToDeliver,
            routeofAdministration,
            modifierExtension,
            extensions,
            id,
        )
    }

    /**
     * Writes the given FHIRNutritionOrderEnteralFormula as a JSON object
     * @param writer JsonWriter the writer to write to
     * @param value_ FHIRNutritionOrderEnteralFormula the data containing class, must not be null
     */
    override fun toJson(writer: JsonWriter, value_: FHIRNutritionOrderEnteralFormula?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named before its value goes to the delegate, following the order of the
        // options table.
        writer.beginObject()
        writer.name("additiveProductName")
        nullableStringAdapter.toJson(writer, value_.additiveProductName)

        writer.name("additiveType")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.additiveType)

        writer.name("administration")
        nullableArrayOfFHIRNutritionOrderEnteralFormulaAdministrationAdapter.toJson(writer, value_.administration)

        writer.name("administrationInstruction")
        nullableStringAdapter.toJson(writer, value_.administrationInstruction)

        writer.name("baseFormulaProductName")
        nullableStringAdapter.toJson(writer, value_.baseFormulaProductName)

        writer.name("baseFormulaType")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.baseFormulaType)

        writer.name("caloricDensity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.caloricDensity)

        writer.name("maxVolumeToDeliver")
        nullableFHIRQuantityAdapter.toJson(writer, value_.maxVolumeToDeliver)

        writer.name("routeofAdministration")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.routeofAdministration)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

        writer.name("extension")
        // The extension key pairs with the inherited fhirExtension property, mirroring index 10 on
        // the read side.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String {
        // 54 is the exact length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 32 for
        // the class name.
        return StringBuilder(54).run {
            append("GeneratedJsonAdapter")
            append('(')
            append("FHIRNutritionOrderEnteralFormula")
            append(')')
            toString()
        }
    }

}
