/*
 * Converts between JSON objects and FHIRExplanationOfBenefitBenefitBalance values using Moshi.
 * fromJson walks the object's keys and fills locals through shared delegate adapters. It clears
 * one mask bit per optional key seen, then chooses a constructor. If all eleven optional keys
 * appeared, it calls the primary constructor directly. Otherwise it uses a reflective constructor,
 * cached in constructorRef, which takes the mask and applies the class's defaults for missing
 * keys. The nested "financial" array is parsed element by element through the adapter Moshi holds
 * for FHIRExplanationOfBenefitBenefitBalanceFinancial. toJson emits the twelve keys in the same
 * order as options.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRExplanationOfBenefitBenefitBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExplanationOfBenefitBenefitBalance>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so order must stay in
     * step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "excluded", "description",
            "financial", "name", "network", "subCategory", "term", "unit", "modifierExtension",
            "extension", "id")

    /**
     * Used only for the required "category". Its result is still null-checked, because a JSON null
     * comes back as null despite the non-null type.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")
    /**
     * The boxed Boolean lets a JSON null be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "excluded")
    /**
     * Shared by the JSON keys "description", "name" and "id". "fhirDescription" only labels error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fhirDescription")
    /**
     * Moshi supplies the element adapter, so each array entry is decoded as a
     * FHIRExplanationOfBenefitBenefitBalanceFinancial object.
     */
    private val nullableArrayOfFHIRExplanationOfBenefitBenefitBalanceFinancialAdapter: JsonAdapter<Array<FHIRExplanationOfBenefitBenefitBalanceFinancial>?> =
            moshi.adapter(Types.arrayOf(FHIRExplanationOfBenefitBenefitBalanceFinancial::class.java), emptySet(), "financial")
    /**
     * The nullable counterpart of the category adapter, used for network, subCategory, term and
     * unit.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "network")
    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitBenefitBalance>? = null

    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitBenefitBalance {
        var category: FHIRCodeableConcept? = null
        var excluded: Boolean? = null
        var fhirDescription: String? = null
        var financial: Array<FHIRExplanationOfBenefitBenefitBalanceFinancial>? = null
        var name: String? = null
        var network: FHIRCodeableConcept? = null
        var subCategory: FHIRCodeableConcept? = null
        var term: FHIRCodeableConcept? = null
        var unit: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their values. A duplicate key keeps the
            // last value read. An explicit JSON null still clears its bit, so the field becomes
            // null instead of its default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "category" has no default and no mask bit, so bit 0x1 stays set. A JSON null
                // fails here, and an absent key fails at construction.
                0 -> category = fHIRCodeableConceptAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                1 -> {
                    excluded = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // The JSON key "description" is stored in fhirDescription.
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    financial = nullableArrayOfFHIRExplanationOfBenefitBenefitBalanceFinancialAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    network = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    subCategory = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    term = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    unit = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties present: call the primary constructor directly
        @Suppress("NAME_SHADOWING")
        return if (mask0 == 0xfffff001.toInt()) {
            FHIRExplanationOfBenefitBenefitBalance(
                    category = category ?: throw Util.missingProperty("category", "category", reader),
                    excluded = excluded,
                    fhirDescription = fhirDescription,
                    financial = financial,
                    name = name,
                    network = network,
                    subCategory = subCategory,
                    term = term,
                    unit = unit,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id
            )
        } else {
            // Fifteen parameters: the twelve properties, one more String, the Int mask and Moshi's
            // marker class. This is the shape of the synthetic constructor Kotlin generates for
            // default arguments, and the lookup throws if the class no longer matches.
            val localConstructor: Constructor<FHIRExplanationOfBenefitBenefitBalance> = this.constructorRef ?:
                    FHIRExplanationOfBenefitBenefitBalance::class.java.getDeclaredConstructor(
                            FHIRCodeableConcept::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Array<FHIRExplanationOfBenefitBenefitBalanceFinancial>::class.java,
                            String::class.java,
                            FHIRCodeableConcept::class.java,
                            FHIRCodeableConcept::class.java,
                            FHIRCodeableConcept::class.java,
                            FHIRCodeableConcept::class.java,
                            Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The extra String is passed as null with its bit 0x1000 still set, so the constructor
            // uses its default. The final null occupies the marker slot.
            localConstructor.newInstance(
                    category ?: throw Util.missingProperty("category", "category", reader),
                    excluded,
                    fhirDescription,
                    financial,
                    name,
                    network,
                    subCategory,
                    term,
                    unit,
                    modifierExtension,
                    extension,
                    id,
                    null,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all twelve keys, even when values are null; the writer's serializeNulls setting
     * decides whether null keys survive. A null value_ throws, so callers needing null support
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitBenefitBalance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        fHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("excluded")
        nullableBooleanAdapter.toJson(writer, value_.excluded)
        // fhirDescription goes out under "description", the same key fromJson reads, so a round
        // trip keeps it.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("financial")
        nullableArrayOfFHIRExplanationOfBenefitBenefitBalanceFinancialAdapter.toJson(writer,
                value_.financial)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("network")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.network)
        writer.name("subCategory")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.subCategory)
        writer.name("term")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.term)
        writer.name("unit")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.unit)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 60 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 38 for the class
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitBenefitBalance").append(')') }
}
