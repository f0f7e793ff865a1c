/*
 * Moshi adapter that converts FHIRExplanationOfBenefitItemDetailSubDetail objects to and from JSON
 * objects with seventeen named members. Delegate adapters are created once from the Moshi
 * instance, and each one handles the value of one or more members. fromJson collects members into
 * locals and records which optional ones appeared in a bitmask. If all optional members appeared
 * it calls the constructor directly; otherwise it calls a reflected defaults constructor that is
 * looked up once and cached. sequence and type must be present and non-null, and toJson writes
 * every member in a fixed order.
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
 * All delegate adapters are resolved in the constructor and never reassigned, so one adapter
 * instance can serve many read and write calls.
 */
class FHIRExplanationOfBenefitItemDetailSubDetailJsonAdapter(moshi: Moshi)
    : JsonAdapter<FHIRExplanationOfBenefitItemDetailSubDetail>() {
    
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson: adjudication is 0 and id is 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjudication", "category", "factor", "modifier", "net", "noteNumber", "programCode", "quantity", "revenue", "sequence", "service", "type", "udi", "unitPrice", "modifierExtension", "extension", "id")
    /**
     * Nullable delegates return null for a JSON null. Members of the same type share one delegate;
     * for example, the CodeableConcept delegate serves category, revenue and service.
     */
    private val nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter = moshi.adapter<Array<FHIRExplanationOfBenefitItemAdjudication>?>(Types.arrayOf(FHIRExplanationOfBenefitItemAdjudication::class.java), emptySet(), "adjudication")
    private val nullableFHIRCodeableConceptAdapter = moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "category")
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "factor")
    private val nullableArrayOfFHIRCodeableConceptAdapter = moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "modifier")
    private val nullableFHIRMoneyAdapter = moshi.adapter<FHIRMoney?>(FHIRMoney::class.java, emptySet(), "net")
    private val nullableArrayOfIntAdapter = moshi.adapter<Array<Int>?>(Types.arrayOf(Int::class.javaObjectType), emptySet(), "noteNumber")
    private val nullableFHIRQuantityAdapter = moshi.adapter<FHIRQuantity?>(FHIRQuantity::class.java, emptySet(), "quantity")
    /**
     * These non-null delegates serve the two required members, and fromJson turns a null result
     * from either into an error.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "sequence")
    private val fHIRCodeableConceptAdapter = moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "type")
    private val nullableArrayOfFHIRCBReferenceAdapter = moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "udi")
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    
    /**
     * Holds the reflected defaults constructor, looked up the first time it is needed. Volatile
     * makes a stored reference visible to other threads; threads that race may each look it up and
     * store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitItemDetailSubDetail>? = null
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(FHIRExplanationOfBenefitItemDetailSubDetail)"
    }
    
    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitItemDetailSubDetail? {
        // Every member starts as null, so a member absent from the input reaches the constructor
        // as null unless the mask tells Kotlin to use the class default.
        var _array: Array<FHIRExplanationOfBenefitItemAdjudication>? = null
        var category: FHIRCodeableConcept? = null
        var factor: Float? = null
        var modifier: Array<FHIRCodeableConcept>? = null
        var net: FHIRMoney? = null
        var noteNumber: Array<Int>? = null
        var programCode: Array<FHIRCodeableConcept>? = null
        var quantity: FHIRQuantity? = null
        var revenue: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var service: FHIRCodeableConcept? = null
        var type: FHIRCodeableConcept? = null
        var udi: Array<FHIRCBReference>? = null
        var unitPrice: FHIRMoney? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts at -1, with all 32 bits set. Reading an optional member clears its bit, from
        // adjudication at bit 0 to id at bit 16, even when the value read is null. Bits 9 and 11
        // belong to sequence and type and stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value are consumed, so extra members in the
                    // input are dropped instead of failing the parse.
                    reader.skipValue()
                }
                0 -> {
                    // _array holds the adjudication member.
                    _array = this.nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    category = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    factor = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    modifier = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    net = this.nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    noteNumber = this.nullableArrayOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    programCode = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    quantity = this.nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    revenue = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    // An explicit JSON null for sequence throws here at once. An absent sequence
                    // is only caught when the object is built.
                    sequence = this.intAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                    
                }
                10 -> {
                    service = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    // type follows the same rule as sequence: an explicit null fails immediately.
                    type = this.fHIRCodeableConceptAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    
                }
                12 -> {
                    udi = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    unitPrice = this.nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    extension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be called directly.
        return if (mask0 == 0xFFFE0A00.toInt()) {
            // Required members are checked only after the whole object has been consumed, so a
            // missing sequence or type throws missingProperty with the reader's current path.
            FHIRExplanationOfBenefitItemDetailSubDetail(
                    _array,
                    category,
                    factor,
                    modifier,
                    net,
                    noteNumber,
                    programCode,
                    quantity,
                    revenue,
                    sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                    service,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    udi,
                    unitPrice,
                    modifierExtension,
                    extension,
                    id
            )
        } else {
            // Kotlin's synthetic defaults constructor reads the mask and applies the class's own
            // default for each member whose bit is still set. The parameter types listed must
            // match that constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("DEPRECATION")
            (this.constructorRef ?: FHIRExplanationOfBenefitItemDetailSubDetail::class.java.getDeclaredConstructor(Array<FHIRExplanationOfBenefitItemAdjudication>::class.java, FHIRCodeableConcept::class.java, Float::class.javaObjectType, Array<FHIRCodeableConcept>::class.java, FHIRMoney::class.java, Array<Int>::class.java, Array<FHIRCodeableConcept>::class.java, FHIRQuantity::class.java, FHIRCodeableConcept::class.java, Int::class.javaPrimitiveType, FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, Array<FHIRCBReference>::class.java, FHIRMoney::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                // Storing the constructor here lets later calls skip the reflective lookup.
                this@FHIRExplanationOfBenefitItemDetailSubDetailJsonAdapter.constructorRef = this
            }).newInstance(
                _array,
                category,
                factor,
                modifier,
                net,
                noteNumber,
                programCode,
                quantity,
                revenue,
                sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                service,
                type ?: throw Util.missingProperty("type", "type", reader),
                udi,
                unitPrice,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: FHIRExplanationOfBenefitItemDetailSubDetail?) {
        // Null is rejected rather than written. Callers that need null output wrap this adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member name is written, null or not. Whether a null member appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        // The write order follows the options list in fromJson, though reading accepts members in
        // any order.
        writer.name("adjudication")
        this.nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter.toJson(writer, value.adjudication)
        writer.name("category")
        this.nullableFHIRCodeableConceptAdapter.toJson(writer, value.category)
        writer.name("factor")
        this.nullableFloatAdapter.toJson(writer, value.factor)
        writer.name("modifier")
        this.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.modifier)
        writer.name("net")
        this.nullableFHIRMoneyAdapter.toJson(writer, value.net)
        writer.name("noteNumber")
        this.nullableArrayOfIntAdapter.toJson(writer, value.noteNumber)
        writer.name("programCode")
        this.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.programCode)
        writer.name("quantity")
        this.nullableFHIRQuantityAdapter.toJson(writer, value.quantity)
        writer.name("revenue")
        this.nullableFHIRCodeableConceptAdapter.toJson(writer, value.revenue)
        writer.name("sequence")
        // sequence goes through the non-null Int delegate, matching the rule in fromJson that it
        // must not be null.
        this.intAdapter.toJson(writer, value.sequence)
        writer.name("service")
        this.nullableFHIRCodeableConceptAdapter.toJson(writer, value.service)
        writer.name("type")
        // type likewise uses the non-null CodeableConcept delegate and is never optional on
        // output.
        this.fHIRCodeableConceptAdapter.toJson(writer, value.type)
        writer.name("udi")
        this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.udi)
        writer.name("unitPrice")
        this.nullableFHIRMoneyAdapter.toJson(writer, value.unitPrice)
        writer.name("modifierExtension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        // The JSON member extension comes from the model's fhirExtension property, and fromJson
        // passes it back to the constructor in the same argument position.
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
    
}
