/*
 * Converts FHIRClaimItemDetail objects to and from JSON objects with Moshi. Delegate adapters are
 * fetched once from the Moshi instance when the adapter is built. fromJson matches each key
 * against the options table, reads its value with the matching delegate and clears one bit in a
 * mask for each optional property it sees. The mask then picks the construction path: the primary
 * constructor, or a defaults constructor looked up by reflection and cached in a volatile field.
 * toJson hands all fifteen properties to their delegates in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRClaimItemDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimItemDetail>() {

    /**
     * The position of each name here is the branch number in fromJson's when and the bit it
     * clears, so reordering names means renumbering both; the "extension" key is read into the
     * extensions local and written from fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "factor", "modifier", "net", "programCode", "quantity", "revenue", "sequence", "service", "subDetail", "udi", "unitPrice", "modifierExtension", "extension", "id")

    /**
     * One delegate serves category, revenue and service; the same sharing holds for net and
     * unitPrice, for modifier and programCode, and for modifierExtension and extension.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, kotlin.collections.emptySet(), "category")

    /**
     * The boxed Float type lets a JSON null come back as a Kotlin null rather than an error.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, kotlin.collections.emptySet(), "factor")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(com.squareup.moshi.Types.arrayOf(FHIRCodeableConcept::class.java), kotlin.collections.emptySet(), "modifier")

    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, kotlin.collections.emptySet(), "net")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> = moshi.adapter(FHIRQuantity::class.java, kotlin.collections.emptySet(), "quantity")

    /**
     * sequence is a primitive with no default, so it is read with the primitive Int adapter and
     * never clears a mask bit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "sequence")

    private val nullableArrayOfFHIRClaimItemDetailSubDetailAdapter: JsonAdapter<Array<FHIRClaimItemDetailSubDetail>?> = moshi.adapter(com.squareup.moshi.Types.arrayOf(FHIRClaimItemDetailSubDetail::class.java), kotlin.collections.emptySet(), "subDetail")

    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(com.squareup.moshi.Types.arrayOf(FHIRCBReference::class.java), kotlin.collections.emptySet(), "udi")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(com.squareup.moshi.Types.arrayOf(FHIRExtension::class.java), kotlin.collections.emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * Marked volatile so a constructor cached by one thread is visible to others; two threads may
     * both do the lookup, and the second write only replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimItemDetail>? = null

    override fun fromJson(reader: JsonReader): FHIRClaimItemDetail {
        var category: FHIRCodeableConcept? = null
        var factor: Float? = null
        var modifier: Array<FHIRCodeableConcept>? = null
        var net: FHIRMoney? = null
        var programCode: Array<FHIRCodeableConcept>? = null
        var quantity: FHIRQuantity? = null
        var revenue: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var service: FHIRCodeableConcept? = null
        var subDetail: Array<FHIRClaimItemDetailSubDetail>? = null
        var udi: Array<FHIRCBReference>? = null
        var unitPrice: FHIRMoney? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set, and option n clears bit n. Bit 7 (sequence) and bits 15 and
        // up are never cleared. For example, JSON carrying only sequence and id leaves 0xFFFFBFFF.
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a key not in the table. A repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    factor = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    modifier = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    net = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    programCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    revenue = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    // A JSON null here ends parsing with unexpectedNull, which reports the
                    // reader's path instead of passing null on.
                    sequence = intAdapter.fromJson(reader)
                    if (sequence == null) {
                        throw Util.unexpectedNull("sequence", "sequence", reader)
                    }
                }
                8 -> {
                    service = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    subDetail = nullableArrayOfFHIRClaimItemDetailSubDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    udi = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    unitPrice = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                -1 -> {
                    // Unknown keys, including any "resourceType", are dropped along with their
                    // whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be called directly
        if (mask0 == 0xFFFF8080.toInt()) {
            // 0xFFFF8080 has bits 0–6 and 8–14 clear, so this path is taken only when all fourteen
            // optional keys appeared, even if some held null.
            return FHIRClaimItemDetail(
                category,
                factor,
                modifier,
                net,
                programCode,
                quantity,
                revenue,
                if (sequence == null) {
                    // A missing "sequence" key fails here with missingProperty, before any object
                    // is built.
                    throw Util.missingProperty("sequence", "sequence", reader)
                } else sequence,
                service,
                subDetail,
                udi,
                unitPrice,
                modifierExtension,
                extensions,
                id
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // The signature is the fifteen property types, then one more String, then the int mask
            // and the marker class. This is the form Kotlin emits for a constructor with default
            // arguments.
            if (localConstructor == null) {
                val parameterTypes = arrayOf(
                    FHIRCodeableConcept::class.java,
                    Float::class.javaObjectType,
                    Array<FHIRCodeableConcept>::class.java,
                    FHIRMoney::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    FHIRQuantity::class.java,
                    FHIRCodeableConcept::class.java,
                    Int::class.javaPrimitiveType,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRClaimItemDetailSubDetail>::class.java,
                    Array<FHIRCBReference>::class.java,
                    FHIRMoney::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // getDeclaredConstructor throws NoSuchMethodException if this list drifts from
                // FHIRClaimItemDetail's constructor.
                localConstructor = FHIRClaimItemDetail::class.java.getDeclaredConstructor(*parameterTypes)
                this.constructorRef = localConstructor
            }
            // Each absent property passes null with its bit still set, so the constructor applies
            // its own default in its place. A key present with a null value has its bit cleared
            // and stays null. For example, {"sequence":1,"factor":null} gives mask 0xFFFFFFFD, so
            // factor is null and every other optional property takes its default. The extra String
            // argument is always null with bit 15 set.
            val bindingResultArray = localConstructor!!.newInstance(
                category,
                factor,
                modifier,
                net,
                programCode,
                quantity,
                revenue,
                if (sequence == null) {
                    throw Util.missingProperty("sequence", "sequence", reader)
                } else sequence,
                service,
                subDetail,
                udi,
                unitPrice,
                modifierExtension,
                extensions,
                id,
                null,
                mask0,
                null
            )
            return bindingResultArray
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRClaimItemDetail?) {
        // Null is rejected at the top level only; null property values further down are handed to
        // the nullable delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether nulls reach the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("category")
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
        // sequence is non-null in the model, so it always produces a number.
        intAdapter.toJson(writer, value_.sequence)
        writer.name("service")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.service)
        writer.name("subDetail")
        nullableArrayOfFHIRClaimItemDetailSubDetailAdapter.toJson(writer, value_.subDetail)
        writer.name("udi")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.udi)
        writer.name("unitPrice")
        nullableFHIRMoneyAdapter.toJson(writer, value_.unitPrice)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is only the starting capacity; the finished string is
        // "GeneratedJsonAdapter(FHIRClaimItemDetail)".
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("FHIRClaimItemDetail").append(')')
        val builderResult = sb.toString()
        return builderResult
    }
    
}
