/*
 * Converts a claim sub-detail between JSON and FHIRClaimItemDetailSubDetail objects using Moshi.
 * Reading matches each JSON name against a fixed options list, sends the value to an adapter for
 * that field's type, and records in a bitmask which optional fields were present. That mask
 * decides whether the object is built with its normal constructor or through a cached reflective
 * constructor that fills in defaults. Writing emits all fourteen names in one fixed order, each
 * through the same field adapters.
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

/**
 * The Moshi instance is used only during construction, to look up the child adapters. After that,
 * the adapter keeps no per-call state except the cached constructor.
 */
class FHIRClaimItemDetailSubDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FHIRClaimItemDetailSubDetail>() {
    /**
     * Filled lazily on the first read that lacks an optional field. It is volatile so other
     * threads see the cached value. Two first calls at once may each look the constructor up, and
     * the later write simply replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimItemDetailSubDetail>? = null

    /**
     * The order here fixes the indices that selectName returns, so it must stay in step with the
     * branches in fromJson. Index 0 is "category" and index 13 is "id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "factor", "modifier",
            "net", "programCode", "quantity", "revenue", "sequence", "service", "udi", "unitPrice",
            "modifierExtension", "extension", "id")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "factor")

    /**
     * Shared by both "modifier" and "programCode", since both are arrays of codeable concepts.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "modifier")

    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java,
            emptySet(), "net")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")

    /**
     * This is the only adapter for a non-null type. A JSON null for "sequence" makes fromJson fail
     * instead of storing null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "sequence")

    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "udi")

    /**
     * Shared by "modifierExtension" and "extension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(${"FHIRClaimItemDetailSubDetail"})"


    /**
     * A repeated name overwrites the earlier value, so the last occurrence wins. An unknown name
     * is skipped together with its value.
     */
    override fun fromJson(reader: JsonReader): FHIRClaimItemDetailSubDetail {
        var category: FHIRCodeableConcept? = null
        var factor: Float? = null
        var modifier: Array<FHIRCodeableConcept>? = null
        var net: FHIRMoney? = null
        var programCode: Array<FHIRCodeableConcept>? = null
        var quantity: FHIRQuantity? = null
        var revenue: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var service: FHIRCodeableConcept? = null
        var udi: Array<FHIRCBReference>? = null
        var unitPrice: FHIRMoney? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all 32 bits set. Reading an optional field at index i clears bit i, so a
        // cleared bit means "value supplied" and a set bit means "use the default".
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    factor = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    modifier = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    net = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    programCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    revenue = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // Unlike the others, this branch clears no mask bit, so bit 7 stays set. A present
                // but null value throws here, while a missing one is caught later by
                // missingProperty.
                7 -> sequence = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                8 -> {
                    service = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    udi = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    unitPrice = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // By this point mask0 holds one cleared bit for each optional name that was seen at least
        // once.
        reader.endObject()
        // This value has bits 0 to 6 and 8 to 13 cleared, and bit 7 and bits 14 and up set. It is
        // reached only when all thirteen optional names appeared, so no defaults are needed. For
        // example, if only "sequence" and "id" are present, mask0 is 0xffffdfff, which does not
        // match, and the reflective path runs.
        if (mask0 == 0xffffc080.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FHIRClaimItemDetailSubDetail(
                    category = category,
                    factor = factor,
                    modifier = modifier,
                    net = net,
                    programCode = programCode,
                    quantity = quantity,
                    revenue = revenue,
                    sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                    service = service,
                    udi = udi,
                    unitPrice = unitPrice,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id
                            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRClaimItemDetailSubDetail> = this.constructorRef ?: FHIRClaimItemDetailSubDetail::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
                    Float::class.javaObjectType, Array<FHIRCodeableConcept>::class.java, FHIRMoney::class.java, Array<FHIRCodeableConcept>::class.java, FHIRQuantity::class.java, FHIRCodeableConcept::class.java, Int::class.java, FHIRCodeableConcept::class.java, Array<FHIRCBReference>::class.java, FHIRMoney::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter order. The fifteenth argument, after id,
            // is not read from JSON and gets null, while its mask bit 14 is still set. The mask
            // then tells the defaults constructor which parameters to replace, and the trailing
            // null fills the marker slot. A missing "sequence" still throws before the constructor
            // is called.
            return localConstructor.newInstance(category, factor, modifier, net, programCode,
                    quantity, revenue, sequence ?: throw Util.missingProperty("sequence", "sequence", reader), service, udi, unitPrice, modifierExtension, extension, id, null, mask0, null)
        }
    }

    /**
     * The output always lists the fields in the same order as the options list. The JSON name
     * "extension" is written from the fhirExtension property, mirroring how fromJson reads it.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRClaimItemDetailSubDetail?) {
        // A null top-level value is rejected here; callers that need nulls must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        // Null properties are passed on to the nullable adapters. Whether a null name/value pair
        // actually appears in the output depends on the writer's serializeNulls setting.
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("factor")
        nullableFloatAdapter.toJson(writer, value_.factor)
        writer.name("modifier")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.modifier)
        writer.name("net")
        nullableFHIRMoneyAdapter.toJson(writer, value_.net)
        writer.name("programCode")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.programCode)
        writer.name("quantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
        writer.name("revenue")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.revenue)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.name("service")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.service)
        writer.name("udi")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.udi)
        writer.name("unitPrice")
        nullableFHIRMoneyAdapter.toJson(writer, value_.unitPrice)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The property name differs from the JSON key, so renaming either side means updating both
        // this line and the constructor call in fromJson.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
