/*
 * Converts FHIRClaimResponseItemAdjudication to and from JSON with Moshi. fromJson walks the
 * object's keys and hands each known key to a delegate adapter built once in the constructor. It
 * records in a bit mask which optional fields were seen. When every optional field was present it
 * calls the constructor directly; otherwise it calls the Kotlin default-argument constructor by
 * reflection, cached in constructorRef, so absent fields get their declared defaults. toJson
 * writes the seven fields back under the same names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRClaimResponseItemAdjudicationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRClaimResponseItemAdjudication>() {
    /**
     * Key order here fixes the indices selectName returns in fromJson (amount is 0, id is 6);
     * resourceType is not listed, so that key is skipped when reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "category", "reason",
        "value", "modifierExtension", "extension", "id")
    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
        moshi.adapter(FHIRMoney::class.java, emptySet(), "amount")
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "reason")

    /**
     * Boxed Float type, so a JSON null can be held as a null value.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

    /**
     * One adapter serves both modifierExtension and extension; the name passed here only labels
     * lookup errors.
     */
    private val nullableArrayOfFHIRExtensionAdapter:

            JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")


    @Volatile
    private var constructorRef: Constructor<FHIRClaimResponseItemAdjudication>? = null


    override fun fromJson(reader: JsonReader): FHIRClaimResponseItemAdjudication {

        var amount: FHIRMoney? = null
        var category: FHIRCodeableConcept? = null
        var reason: FHIRCodeableConcept? = null
        var value: Float? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Each bit stands for a constructor parameter, and a set bit tells the default-argument
        // constructor to use that parameter's default. Starting at -1 sets every bit, and each
        // optional field read clears its own bit: amount bit 0, reason bit 2, value bit 3,
        // modifierExtension bit 4, extension bit 5, id bit 6.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, resourceType included, are dropped together with their values
                    // so parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask = mask and  1.inv()
                }
                // category has no default, so its bit is never cleared; an explicit JSON null
                // fails here, while an absent key fails only when the object is built.
                1 -> category = fHIRCodeableConceptAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                2 -> {
                    reason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and  0x10.inv()

                    }
                5 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all six optional bits gives -1 and not 125, which is -126, so the direct call
        // is taken only when every optional key appeared. Example: a body with just category and
        // amount leaves mask at -2 and goes the reflective way.
        if (mask == -126) {
            return FHIRClaimResponseItemAdjudication(amount = amount, category =
            category ?: throw Util.missingProperty("category", "category", reader),
                reason = reason, value = value, modifierExtension = modifierExtension,
                extension = extensions, id = id)
        }

            var constructor = constructorRef
            if (constructor == null) {
                // Parameter types follow the primary constructor's order, then the int mask and
                // the DefaultConstructorMarker that Kotlin adds to constructors with default
                // arguments.
                constructor = FHIRClaimResponseItemAdjudication::class.java.getDeclaredConstructor(
                    FHIRMoney::class.java,
                    FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
                    Float::class.javaObjectType,
                    Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor

        }
            // Ten slots: eight constructor arguments, the mask and the marker.
            val paramArray = arrayOfNulls<Any>(10)
                paramArray[0] = amount
                paramArray[1] = category ?: throw Util.missingProperty("category", "category", reader)

                paramArray[2] = reason
                paramArray[3] = value
                paramArray[4] = modifierExtension
                paramArray[5] = extensions
                paramArray[6] = id
                // resourceType is never read, so its slot stays null and its mask bit 7 stays set,
                // leaving the default in place.
                paramArray[7] = null
                paramArray[8] = mask
                paramArray[9] = null
                return constructor.newInstance(*paramArray)

    }


    override fun toJson(writer: JsonWriter, value_: FHIRClaimResponseItemAdjudication?) {
        // Only a non-null instance can be written; callers that may hold null need a nullSafe
        // wrapper, as the message says.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field name is written each time; the nullable delegates write a null value for
        // absent fields, and the writer's null-serialization setting decides whether such pairs
        // appear.
        writer.beginObject()
        writer.name("amount")
        nullableFHIRMoneyAdapter.toJson(writer, value_.amount)
        writer.name("category")
        fHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("reason")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
        writer.name("value")
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The base class stores extension as fhirExtension, which is read back here under the JSON
        // name extension; resourceType is not written.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "FHIRClaimResponseItemAdjudication"
                + ')')
    }
}
