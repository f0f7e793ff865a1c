/*
 * Converts FHIRClaimResponseAddItem objects to and from JSON objects with Moshi, and hands its
 * detail array to whatever adapter Moshi supplies for FHIRClaimResponseAddItemDetail elements.
 * Delegates are created once per instance and shared between properties of the same type. toJson
 * always emits all twelve names in one order. fromJson gathers values into locals and clears one
 * mask bit for each name it finds. A complete object goes to the plain constructor; an incomplete
 * one goes through the reflectively cached default-argument constructor, which fills in defaults
 * for the missing properties.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRClaimResponseAddItemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimResponseAddItem>() {
    /**
     * The position of each name in this list is both the index selectName returns and the mask bit
     * it clears: adjudication is 0, detail is 2, sequenceLinkId is 7 and id is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjudication", "category", "detail", "fee", "modifier", "noteNumber", "revenue", "sequenceLinkId", "service", "modifierExtension", "extension", "id")
    private val nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter: JsonAdapter<Array<FHIRClaimResponseItemAdjudication>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseItemAdjudication::class.java), emptySet(), "adjudication")
    /**
     * This single delegate serves category, revenue and service.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")
    /**
     * Each element of the detail array is converted by the adapter Moshi resolves for
     * FHIRClaimResponseAddItemDetail.
     */
    private val nullableArrayOfFHIRClaimResponseAddItemDetailAdapter: JsonAdapter<Array<FHIRClaimResponseAddItemDetail>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseAddItemDetail::class.java), emptySet(), "detail")
    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, emptySet(), "fee")
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "modifier")
    /**
     * This delegate is shared by noteNumber and sequenceLinkId. Boxed Integer elements match the
     * Array<Int> property type.
     */
    private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> = moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "noteNumber")
    /**
     * This delegate serves both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The constructor is looked up lazily and cached. Two threads racing on the first lookup would
     * both store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimResponseAddItem>? = null

    override fun toString(): String {
        // 46 = 21 for the prefix + 24 for the class name + 1 for the closing parenthesis, so the
        // builder never grows.
        return buildString(46) { append("GeneratedJsonAdapter(").append("FHIRClaimResponseAddItem").append(')') }
    }

    /**
     * Absent and null properties are written the same way, as a name followed by the delegate's
     * null output, which the writer may keep or drop.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRClaimResponseAddItem?) {
        if (value_ == null) {
            // A null top-level value is treated as a caller error and is not turned into JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjudication")
        nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.toJson(writer, value_.adjudication)
        writer.name("category")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("detail")
        nullableArrayOfFHIRClaimResponseAddItemDetailAdapter.toJson(writer, value_.detail)
        writer.name("fee")
        nullableFHIRMoneyAdapter.toJson(writer, value_.fee)
        writer.name("modifier")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.modifier)
        writer.name("noteNumber")
        nullableArrayOfIntAdapter.toJson(writer, value_.noteNumber)
        writer.name("revenue")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.revenue)
        writer.name("sequenceLinkId")
        // Uses the same Int array delegate as noteNumber.
        nullableArrayOfIntAdapter.toJson(writer, value_.sequenceLinkId)
        writer.name("service")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.service)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The property fhirExtension is written under the JSON name extension.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FHIRClaimResponseAddItem {
        // A snapshot of the volatile cache. It is reassigned below only if it is still empty.
        var localConstructor = constructorRef
        var arrayOfFHIRClaimResponseItemAdjudicationValue: Array<FHIRClaimResponseItemAdjudication>? = null
        var fHIRCodeableConceptValue: FHIRCodeableConcept? = null
        var arrayOfFHIRClaimResponseAddItemDetailValue: Array<FHIRClaimResponseAddItemDetail>? = null
        var fHIRMoneyValue: FHIRMoney? = null
        var arrayOfFHIRCodeableConceptValue: Array<FHIRCodeableConcept>? = null
        var arrayOfIntValue: Array<Int>? = null
        var arrayOfFHIRCodeableConceptValue_1: FHIRCodeableConcept? = null
        var arrayOfIntValue_1: Array<Int>? = null
        var arrayOfFHIRCodeableConceptValue_2: FHIRCodeableConcept? = null
        var arrayOfFHIRExtensionValueValue: Array<FHIRExtension>? = null
        var arrayOfFHIRExtensionValueValue_1: Array<FHIRExtension>? = null
        var stringValue: String? = null
        // Each set bit marks a property not present in the JSON, so its default value is used.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not listed in options. A present name with a null
            // value still clears its bit, and if a name repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName, or the unknown value would be misread as the
                    // next name.
                    reader.skipValue()
                }
                0 -> {
                    arrayOfFHIRClaimResponseItemAdjudicationValue = nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.fromJson(reader)
                    // Case n ANDs the mask with the complement of 1 shl n. Here -2 clears bit 0,
                    // and at the end -2049 clears bit 11 for id.
                    mask = mask and -2
                }
                1 -> {
                    fHIRCodeableConceptValue = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    arrayOfFHIRClaimResponseAddItemDetailValue = nullableArrayOfFHIRClaimResponseAddItemDetailAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    fHIRMoneyValue = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    arrayOfFHIRCodeableConceptValue = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    arrayOfIntValue = nullableArrayOfIntAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    arrayOfFHIRCodeableConceptValue_1 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    arrayOfIntValue_1 = nullableArrayOfIntAdapter.fromJson(reader)
                    // -129 is the complement of 128, so this clears bit 7 for sequenceLinkId.
                    mask = mask and -129
                }
                8 -> {
                    arrayOfFHIRCodeableConceptValue_2 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    arrayOfFHIRExtensionValueValue = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    arrayOfFHIRExtensionValueValue_1 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                11 -> {
                    stringValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2049
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with the low twelve bits cleared, so every name has to have appeared. JSON
        // with only detail and sequenceLinkId gives -1 and -5 and -129 = -133, which goes to the
        // reflective path.
        if (mask == -4096) {
            // All twelve values are known here, so no default handling is needed; any parameter
            // not named keeps its default.
            return FHIRClaimResponseAddItem(
                adjudication = arrayOfFHIRClaimResponseItemAdjudicationValue,
                category = fHIRCodeableConceptValue,
                detail = arrayOfFHIRClaimResponseAddItemDetailValue,
                fee = fHIRMoneyValue,
                modifier = arrayOfFHIRCodeableConceptValue,
                noteNumber = arrayOfIntValue,
                revenue = arrayOfFHIRCodeableConceptValue_1,
                sequenceLinkId = arrayOfIntValue_1,
                service = arrayOfFHIRCodeableConceptValue_2,
                modifierExtension = arrayOfFHIRExtensionValueValue,
                fhirExtension = arrayOfFHIRExtensionValueValue_1,
                id = stringValue,
            )
        } else {
            // Only the first call that misses some property pays for the reflective lookup.
            if (localConstructor == null) {
                // Parameter types of the synthetic constructor: the twelve properties in
                // declaration order, an extra String, the Int mask and the
                // DefaultConstructorMarker.
                localConstructor = FHIRClaimResponseAddItem::class.java.getDeclaredConstructor(
                    Array<FHIRClaimResponseItemAdjudication>::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRClaimResponseAddItemDetail>::class.java,
                    FHIRMoney::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    Array<Int>::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<Int>::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = localConstructor
            }

            // The extra String gets null, but mask bit 12 is never cleared, so Kotlin applies that
            // parameter's default. Every other bit still set makes its property take its default
            // in place of the null local. The final null is the marker argument.
            return localConstructor.newInstance(
                arrayOfFHIRClaimResponseItemAdjudicationValue,
                fHIRCodeableConceptValue,
                arrayOfFHIRClaimResponseAddItemDetailValue,
                fHIRMoneyValue,
                arrayOfFHIRCodeableConceptValue,
                arrayOfIntValue,
                arrayOfFHIRCodeableConceptValue_1,
                arrayOfIntValue_1,
                arrayOfFHIRCodeableConceptValue_2,
                arrayOfFHIRExtensionValueValue,
                arrayOfFHIRExtensionValueValue_1,
                stringValue,
                null,
                mask,
                null,
            )
        }
    }
}
