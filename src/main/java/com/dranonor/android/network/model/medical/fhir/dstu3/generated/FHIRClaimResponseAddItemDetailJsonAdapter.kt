/*
 * Converts FHIRClaimResponseAddItemDetail objects to and from JSON objects with Moshi. Each
 * delegate adapter is built once in the constructor and then reused by every call. toJson writes
 * all ten names in a fixed order and hands each value to its delegate. fromJson accepts the names
 * in any order, keeps each value in a local variable and records in a bit mask which names
 * appeared. If all ten appeared it calls the plain constructor; otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef, so absent
 * properties get their declared defaults.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRClaimResponseAddItemDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimResponseAddItemDetail>() {
    /**
     * The order of names here fixes the indices that selectName returns, from adjudication as 0 to
     * id as 9, and each index also picks the mask bit that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjudication", "category", "fee", "modifier", "noteNumber", "revenue", "service", "modifierExtension", "extension", "id")
    private val nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter: JsonAdapter<Array<FHIRClaimResponseItemAdjudication>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseItemAdjudication::class.java), emptySet(), "adjudication")
    /**
     * This one delegate reads and writes category, revenue and service alike, though it is
     * requested under the name category.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")
    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, emptySet(), "fee")
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "modifier")
    /**
     * javaObjectType gives the boxed Integer class, so the delegate produces an Integer array that
     * matches Array<Int>.
     */
    private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> = moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "noteNumber")
    /**
     * Used for both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRClaimResponseAddItemDetail>? = null

    override fun toString(): String {
        // A capacity of 52 is the exact result length: 21 characters for the prefix, 30 for the
        // class name and 1 for the closing parenthesis.
        return buildString(52) { append("GeneratedJsonAdapter(").append("FHIRClaimResponseAddItemDetail").append(')') }
    }

    /**
     * Writes every name even when its value is null. Whether such a null comes out as JSON null or
     * is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRClaimResponseAddItemDetail?) {
        if (value_ == null) {
            // Null is rejected here, so callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjudication")
        nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.toJson(writer, value_.adjudication)
        writer.name("category")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("fee")
        nullableFHIRMoneyAdapter.toJson(writer, value_.fee)
        writer.name("modifier")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.modifier)
        writer.name("noteNumber")
        nullableArrayOfIntAdapter.toJson(writer, value_.noteNumber)
        writer.name("revenue")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.revenue)
        writer.name("service")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.service)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The Kotlin property fhirExtension is written under the JSON name extension.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FHIRClaimResponseAddItemDetail {
        // The volatile field is read once into a local, so the whole call works with one
        // consistent value.
        var localConstructor = constructorRef
        var arrayOfFHIRClaimResponseItemAdjudicationValue: Array<FHIRClaimResponseItemAdjudication>? = null
        var fHIRCodeableConceptValue: FHIRCodeableConcept? = null
        var fHIRMoneyValue: FHIRMoney? = null
        var arrayOfFHIRCodeableConceptValue: Array<FHIRCodeableConcept>? = null
        var arrayOfIntValue: Array<Int>? = null
        var arrayOfFHIRCodeableConceptValue_1: FHIRCodeableConcept? = null
        var arrayOfFHIRCodeableConceptValue_2: FHIRCodeableConcept? = null
        var arrayOfFHIRExtensionValueValue: Array<FHIRExtension>? = null
        var arrayOfFHIRExtensionValueValue_1: Array<FHIRExtension>? = null
        var stringValue: String? = null
        // Each set bit marks a property not present in the JSON, so its default value is used.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears with a JSON null value still counts as present and clears its
            // bit. If a name repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave its value
                    // to be read as if it were the next name.
                    reader.skipValue()
                }
                0 -> {
                    arrayOfFHIRClaimResponseItemAdjudicationValue = nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.fromJson(reader)
                    // -2 is every bit except bit 0, so this clears only the adjudication bit. Each
                    // case n clears bit n the same way, for example -513 clears bit 9 for id.
                    mask = mask and -2
                }
                1 -> {
                    fHIRCodeableConceptValue = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    fHIRMoneyValue = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    arrayOfFHIRCodeableConceptValue = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    arrayOfIntValue = nullableArrayOfIntAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    arrayOfFHIRCodeableConceptValue_1 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    arrayOfFHIRCodeableConceptValue_2 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    arrayOfFHIRExtensionValueValue = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    arrayOfFHIRExtensionValueValue_1 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    stringValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 to 9 cleared, which happens only when all ten names appeared.
        // For example, JSON holding only fee and id leaves -1 and -5 and -513 = -517, so the else
        // branch runs.
        if (mask == -1024) {
            // Every listed argument came from the JSON, so the plain constructor is enough; any
            // parameter not named here keeps its default.
            return FHIRClaimResponseAddItemDetail(
                adjudication = arrayOfFHIRClaimResponseItemAdjudicationValue,
                category = fHIRCodeableConceptValue,
                fee = fHIRMoneyValue,
                modifier = arrayOfFHIRCodeableConceptValue,
                noteNumber = arrayOfIntValue,
                revenue = arrayOfFHIRCodeableConceptValue_1,
                service = arrayOfFHIRCodeableConceptValue_2,
                modifierExtension = arrayOfFHIRExtensionValueValue,
                fhirExtension = arrayOfFHIRExtensionValueValue_1,
                id = stringValue,
            )
        } else {
            // The lookup runs on the first call that misses a property, and later calls reuse the
            // result.
            if (localConstructor == null) {
                // This matches the synthetic default-argument constructor: the ten properties, one
                // more String, an Int mask and a DefaultConstructorMarker.
                localConstructor = FHIRClaimResponseAddItemDetail::class.java.getDeclaredConstructor(
                    Array<FHIRClaimResponseItemAdjudication>::class.java,
                    FHIRCodeableConcept::class.java,
                    FHIRMoney::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    Array<Int>::class.java,
                    FHIRCodeableConcept::class.java,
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

            // The extra String is passed null, but mask bit 10 is never cleared, so Kotlin
            // substitutes that parameter's default. Likewise, each property whose bit is still set
            // takes its default and the null passed for it is ignored. The last null fills the
            // marker slot.
            return localConstructor.newInstance(
                arrayOfFHIRClaimResponseItemAdjudicationValue,
                fHIRCodeableConceptValue,
                fHIRMoneyValue,
                arrayOfFHIRCodeableConceptValue,
                arrayOfIntValue,
                arrayOfFHIRCodeableConceptValue_1,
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
