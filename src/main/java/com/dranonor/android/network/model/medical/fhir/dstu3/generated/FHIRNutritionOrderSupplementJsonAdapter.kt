/*
 * Converts FHIRNutritionOrderSupplement objects to and from JSON through Moshi. Child adapters for
 * each field type come from the Moshi instance passed in, and the string and extension-array
 * adapters each serve several fields. fromJson reads keys in any order, routes each value to its
 * child adapter and clears one mask bit per recognized key. The mask then picks between the plain
 * constructor and a cached reflective constructor that fills in defaults. toJson writes the eight
 * fields back in a fixed order, and a "resourceType" key is neither matched on reading nor
 * written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRNutritionOrderSupplementJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRNutritionOrderSupplement>() {

    @Volatile
    private var constructorRef: Constructor<FHIRNutritionOrderSupplement>? = null


    /**
     * Each position is the index selectName returns and must stay aligned with the when cases and
     * mask bits in fromJson; "resourceType" is not listed, so such a key falls into the -1 case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "instruction",
        "productName",
        "quantity",
        "schedule",
        "type",
        "modifierExtension",
        "extension",
        "id"
    )

    /**
     * Used for instruction, productName and id alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "instruction")


    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")


    private val nullableArrayOfFHIRTimingAdapter: JsonAdapter<Array<FHIRTiming>?> =
            moshi.adapter(Types.arrayOf(FHIRTiming::class.java), emptySet(), "schedule")


    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")


    /**
     * Used for both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    override fun fromJson(reader: JsonReader): FHIRNutritionOrderSupplement {
        var localInstruction: String? = null
        var localProductName: String? = null
        var localQuantity: FHIRQuantity? = null
        var localSchedule: Array<FHIRTiming>? = null
        var localType: FHIRCodeableConcept? = null
        var localModifierExtension: Array<FHIRExtension>? = null
        var localExtensions: Array<FHIRExtension>? = null
        var localId: String? = null

        // Bit n is cleared when key n of options is read, from instruction at bit 0 to id at bit
        // 7, so a bit still set afterwards marks an absent key. A key given as JSON null still
        // counts as present and stores null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
		// Unknown names, resourceType among them, are skipped along with their values; a repeated
		// known key overwrites the earlier value.
		when (reader.selectName(options)) {
            -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
            0 -> {
            // instruction
            mask = mask and 0xfffffffe.toInt()
            localInstruction = nullableStringAdapter.fromJson(reader)
        }
            1 -> {
            // productName
            mask = mask and 0xfffffffd.toInt()
            localProductName = nullableStringAdapter.fromJson(reader)
        }
            2 -> {
            // quantity
            mask = mask and 0xfffffffb.toInt()
            localQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
        }
            3 -> {
            // schedule
            mask = mask and 0xfffffff7.toInt()
            localSchedule = nullableArrayOfFHIRTimingAdapter.fromJson(reader)
        }
            4 -> {
            // type
            mask = mask and 0xffffffef.toInt()
            localType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
        }
            5 -> {
            // modifierExtension
            mask = mask and 0xffffffdf.toInt()
            localModifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        }
            6 -> {
            // extensions
            mask = mask and 0xffffffbf.toInt()
            localExtensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        }
            7 -> {
            // id
            mask = mask and 0xffffff7f.toInt()
            localId = nullableStringAdapter.fromJson(reader)
        }
}
    }
        reader.endObject()
        // Only when all eight keys appeared are bits 0 to 7 all clear, giving 0xffffff00; the
        // direct call then leaves classResourceType at its default. Example: input with only
        // instruction and type clears bits 0 and 4, giving 0xffffffee, so the else branch runs.
        return if (mask == 0xffffff00.toInt()) {
            // Non-transient arguments are provided, so delegate to constructor.
            FHIRNutritionOrderSupplement(localInstruction, localProductName, localQuantity, localSchedule, localType, localModifierExtension, localExtensions, localId)
        } else {
            // The lookup lists the nine parameters, then the Int mask and the marker type of
            // Kotlin's default-argument constructor. With mask 0xffffffee it uses defaults for
            // productName, quantity, schedule, modifierExtension, extension and id. Bit 8 is never
            // cleared, so classResourceType also takes its default even though null is passed for
            // it.
            val localConstructor: Constructor<FHIRNutritionOrderSupplement> = this.constructorRef ?:
            FHIRNutritionOrderSupplement::class.java.getDeclaredConstructor(String::class.java, String::class.java, FHIRQuantity::class.java, Array<FHIRTiming>::class.java, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Call the synthetic constructor with array of transient arguments.
            localConstructor.newInstance(localInstruction, localProductName, localQuantity, localSchedule, localType, localModifierExtension, localExtensions, localId, null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRNutritionOrderSupplement?) {
        // Null input is rejected here, so writing a null value needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in this fixed order with nulls included, subject to the writer's
        // serializeNulls setting; fhirExtension is written as "extension", and classResourceType
        // is not written.
        writer.name("instruction")
        nullableStringAdapter.toJson(writer, value_.instruction)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("quantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
        writer.name("schedule")
        nullableArrayOfFHIRTimingAdapter.toJson(writer, value_.schedule)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 is only the builder's starting capacity; the result is
        // "GeneratedJsonAdapter(FHIRNutritionOrderSupplement)".
        val localVarResponse = (50).let(::StringBuilder) .append("GeneratedJsonAdapter(").append("FHIRNutritionOrderSupplement").append(')').toString()
        return localVarResponse
    }
}
