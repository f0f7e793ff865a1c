/*
 * Converts JSON objects to and from FHIRExplanationOfBenefitAddItemDetail with Moshi's streaming
 * reader and writer. The init block builds the key table and one delegate adapter per field type.
 * fromJson maps each key to its index, hands the value to a delegate and clears a bit in a mask;
 * the mask then picks between the primary constructor and Kotlin's synthetic defaults constructor,
 * which is found by reflection and cached. toJson writes the ten keys back through the same
 * delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRExplanationOfBenefitAddItemDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExplanationOfBenefitAddItemDetail>() {
    /**
     * Key table whose order fixes the indices 0 to 9 matched in fromJson; resourceType is not in
     * it, so that key is skipped on read and never written.
     */
    private val options: JsonReader.Options
    private val nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter: JsonAdapter<Array<FHIRExplanationOfBenefitItemAdjudication>>
    /**
     * Shared by category, revenue and service, since all three have the same type.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept>
    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney>
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>>
    private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>>
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>>
    private val nullableStringAdapter: JsonAdapter<String>
    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitAddItemDetail>? = null

    /**
     * Reads one object; keys may come in any order, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitAddItemDetail {
        // Starts with all 32 bits set; bit n (0 to 9, in key table order) is cleared when field n
        // is read, and any bit still set later means use the constructor default.
        var _mask0 = -1
        var _adjudication: Array<FHIRExplanationOfBenefitItemAdjudication>? = null
        var _category: FHIRCodeableConcept? = null
        var _fee: FHIRMoney? = null
        var _modifier: Array<FHIRCodeableConcept>? = null
        var _noteNumber: Array<Int>? = null
        var _revenue: FHIRCodeableConcept? = null
        var _service: FHIRCodeableConcept? = null
        var _modifierExtension: Array<FHIRExtension>? = null
        var _fhirExtension: Array<FHIRExtension>? = null
        var _id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    _adjudication = nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so the field counts as
                    // read.
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    _category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    _fee = nullableFHIRMoneyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    _modifier = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    _noteNumber = nullableArrayOfIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    _revenue = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    _service = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    _modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    _fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100.inv()
                }
                9 -> {
                    _id = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200.inv()
                }
                -1 -> {
                  // Unknown keys, resourceType among them, are dropped together with their whole
                  // value, nested objects and arrays included.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field except resourceType was read, so only resourceType takes its default
        if (_mask0 == 0xfffffc00.toInt()) {
            return FHIRExplanationOfBenefitAddItemDetail (_adjudication,
                    _category,
                    _fee,
                    _modifier,
                    _noteNumber,
                    _revenue,
                    _service,
                    _modifierExtension,
                    _fhirExtension,
                    _id)
        } else {
            // Example: JSON holding only fee and id clears bits 0x4 and 0x200, leaving 0xfffffdfb,
            // so this branch runs and the eight unread fields plus resourceType get their
            // defaults.
            var _constructor = constructorRef
            if (_constructor == null) {
                // Signature is the eleven constructor parameter types in declaration order, then
                // the Int mask and the DefaultConstructorMarker that Kotlin adds to constructors
                // with default values; any mismatch with the class makes getDeclaredConstructor
                // throw NoSuchMethodException.
                _constructor = FHIRExplanationOfBenefitAddItemDetail::class.java.getDeclaredConstructor(Array<FHIRExplanationOfBenefitItemAdjudication>::class.java, FHIRCodeableConcept::class.java, FHIRMoney::class.java, Array<FHIRCodeableConcept>::class.java, Array<Int>::class.java, FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = _constructor!!
            }
            // Arguments are the ten read values, null for resourceType, the mask telling which of
            // them to replace with defaults, and null for the marker.
            return _constructor!!.newInstance(_adjudication,
                    _category,
                    _fee,
                    _modifier,
                    _noteNumber,
                    _revenue,
                    _service,
                    _modifierExtension,
                    _fhirExtension,
                    _id,
                    null,
                    _mask0,
                    null)
        }
    }

    /**
     * Writes every field except resourceType in a fixed key order; whether null fields show up in
     * the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FHIRExplanationOfBenefitAddItemDetail?) {
        if (value == null) {
            // A null object is refused here; to write null, callers use the nullSafe wrapper the
            // message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjudication")
        nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter.toJson(writer, value.adjudications)
        writer.name("category")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.category)
        writer.name("fee")
        nullableFHIRMoneyAdapter.toJson(writer, value.fee)
        writer.name("modifier")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.modifiers)
        writer.name("noteNumber")
        nullableArrayOfIntAdapter.toJson(writer, value.noteNumbers)
        writer.name("revenue")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.revenue)
        writer.name("service")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.service)
        writer.name("modifierExtension")
        // These three are read from value even though this class's constructor only forwards them
        // to FHIRBackboneElement.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FHIRExplanationOfBenefitAddItemDetail"  + ")"
    }

    init {
        // Order must line up with the when branches in fromJson; inserting a name shifts every
        // later index and its mask bit.
        options = JsonReader.Options.of("adjudication",
                "category",
                "fee",
                "modifier",
                "noteNumber",
                "revenue",
                "service",
                "modifierExtension",
                "extension",
                "id")
        nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter = moshi.adapter(Types.arrayOf(FHIRExplanationOfBenefitItemAdjudication::class.java),
                emptySet(),
                "adjudication")
        nullableFHIRCodeableConceptAdapter = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")
        nullableFHIRMoneyAdapter = moshi.adapter(FHIRMoney::class.java, emptySet(), "fee")
        nullableArrayOfFHIRCodeableConceptAdapter = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
                emptySet(),
                "modifier")
        // javaObjectType gives java.lang.Integer, so the delegate builds Integer arrays matching
        // Array<Int> rather than int arrays.
        nullableArrayOfIntAdapter = moshi.adapter(Types.arrayOf(Int::class.javaObjectType),
                emptySet(),
                "noteNumber")
        nullableArrayOfFHIRExtensionAdapter = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
                emptySet(),
                "modifierExtension")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    }
}
