/*
 * Converts FHIRNutritionOrderOralDietTexture objects to and from JSON objects through Moshi. The
 * constructor gets one child adapter per field type from the given Moshi. fromJson walks the
 * object's keys, hands each value to the matching child adapter and records in a bit mask which
 * keys appeared. That mask decides whether the plain constructor or a reflectively found
 * default-filling constructor builds the result, and the reflective one is cached in
 * constructorRef after first use. toJson writes the five fields back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRNutritionOrderOralDietTextureJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRNutritionOrderOralDietTexture>() {

    @Volatile
    private var constructorRef: Constructor<FHIRNutritionOrderOralDietTexture>? = null


    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when cases and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "foodType",
        "modifier",
        "modifierExtension",
        "extension",
        "id"
    )

    /**
     * Shared by foodType and modifier.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "foodType")


    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FHIRNutritionOrderOralDietTexture {
        var localFoodType: FHIRCodeableConcept? = null
        var localModifier: FHIRCodeableConcept? = null
        var localModifierExtension: Array<FHIRExtension>? = null
        var localExtensions: Array<FHIRExtension>? = null
        var localId: String? = null

        // Starts with every bit set; each recognized key clears its own bit, from foodType at bit
        // 0 to id at bit 4, so a bit still set afterwards marks an absent key. A key given as JSON
        // null still clears its bit and stores null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
		// selectName returns -1 for a name not in options, and that name and its whole value are
		// skipped; a repeated known key overwrites the earlier value.
		when (reader.selectName(options)) {
            -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
            0 -> {
            // foodType
            mask = mask and 0xfffffffe.toInt()
            localFoodType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
        }
            1 -> {
            // modifier
            mask = mask and 0xfffffffd.toInt()
            localModifier = nullableFHIRCodeableConceptAdapter.fromJson(reader)
        }
            2 -> {
            // modifierExtension
            mask = mask and 0xfffffffb.toInt()
            localModifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        }
            3 -> {
            // extensions
            mask = mask and 0xfffffff7.toInt()
            localExtensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        }
            4 -> {
            // id
            mask = mask and 0xffffffef.toInt()
            localId = nullableStringAdapter.fromJson(reader)
        }
}
    }
        reader.endObject()
        // 0xffffffe0 is the mask with exactly the five low bits cleared, meaning every key was
        // seen. Example: input with only foodType and id gives -1 & ~0x1 & ~0x10 = 0xffffffee, so
        // the else branch runs.
        return if (mask == 0xffffffe0.toInt()) {
            // Non-transient arguments are provided, so delegate to constructor.
            FHIRNutritionOrderOralDietTexture(localFoodType, localModifier, localModifierExtension, localExtensions, localId)
        } else {
            // The lookup lists the six parameters, then the Int mask and the marker type of
            // Kotlin's default-argument constructor, which substitutes a default for each set bit.
            // In the example above, modifier, modifierExtension and extension get their defaults.
            // The sixth parameter is passed as null, and its bit is never cleared.
            val localConstructor: Constructor<FHIRNutritionOrderOralDietTexture> = this.constructorRef ?:
            FHIRNutritionOrderOralDietTexture::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Call the synthetic constructor with array of transient arguments.
            localConstructor.newInstance(localFoodType, localModifier, localModifierExtension, localExtensions, localId, null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRNutritionOrderOralDietTexture?) {
        // Null input is rejected here, so writing a null value needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written even when null; whether nulls appear in the output depends on the
        // writer's serializeNulls setting. fhirExtension goes out under the key "extension".
        writer.name("foodType")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.foodType)
        writer.name("modifier")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.modifier)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 55 is only the builder's starting capacity; the result is
        // "GeneratedJsonAdapter(FHIRNutritionOrderOralDietTexture)".
        val localVarResponse = (55).let(::StringBuilder) .append("GeneratedJsonAdapter(").append("FHIRNutritionOrderOralDietTexture").append(')').toString()
        return localVarResponse
    }
}
