/*
 * Converts JSON objects to FHIRUsageContext instances and back using Moshi. fromJson collects each
 * recognised key through a per-property adapter and tracks which optional keys arrived in a bit
 * mask. It then builds the object through the primary constructor or through a cached reflective
 * constructor for default arguments. The required code property is never marked in the mask, and
 * its presence is checked on both paths. toJson writes six properties in a fixed order and leaves
 * out resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [FHIRUsageContext].
 */
class FHIRUsageContextJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRUsageContext>() {
   /**
    * resourceType is not listed, so an incoming resourceType key is skipped and the class default
    * of UsageContext is used for it on both construction paths.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("code",
         "valueCodeableConcept", "valueQuantity", "valueRange", "extension", "id")

   /**
    * Typed as non-nullable, yet fromJson still checks what it returns, because a JSON null can
    * come back.
    */
   private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter(FHIRCoding::class.java, emptySet(), "code")
   private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
         moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "valueCodeableConcept")
   private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> = moshi.adapter(FHIRQuantity::class.java,
         emptySet(), "valueQuantity")
   private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> = moshi.adapter(FHIRRange::class.java,
         emptySet(), "valueRange")
   private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
         moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
         emptySet(), "id")
   /**
    * Cached reflective constructor; it is read once into a local per call, so each call works with
    * a single value.
    */
   @Volatile
   private var constructorRef: Constructor<FHIRUsageContext>? = null

   override fun fromJson(reader: JsonReader): FHIRUsageContext {
      var localConstructor: Constructor<FHIRUsageContext>? = constructorRef
      // One bit per options index; bit 0 (code) is never cleared, and bit 6 (resourceType) has no
      // key that could clear it.
      var mask0 = -1

      reader.beginObject()

      var code: FHIRCoding? = null
      var valueCodeableConcept: FHIRCodeableConcept? = null
      var valueQuantity: FHIRQuantity? = null
      var valueRange: FHIRRange? = null
      var fhirExtension: Array<FHIRExtension>? = null
      var id: String? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // A JSON null code fails immediately; a missing code is caught only when the object
               // is built.
               code = fHIRCodingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
            }
            1 -> {
               valueCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000002.inv()
            }
            2 -> {
               valueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000004.inv()
            }
            3 -> {
               valueRange = nullableFHIRRangeAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000008.inv()
            }
            4 -> {
               fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000010.inv()
            }
            5 -> {
               id = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000020.inv()
            }
         }
      }
      reader.endObject()

      // 0xffffffc1 keeps bits 0 and 6 and up set and clears bits 1-5, so it matches only when all
      // five optional keys were present. In that case only resourceType still needs its default,
      // and the plain call below supplies it. Example: code plus valueQuantity gives mask0
      // 0xfffffffb, no match, so the reflective branch runs.
      return if (mask0 == 0xffffffc1.toInt()) {
         @Suppress("UNCHECKED_CAST")
         FHIRUsageContext(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            valueCodeableConcept = valueCodeableConcept,
            valueQuantity = valueQuantity,
            valueRange = valueRange,
            fhirExtension = fhirExtension,
            id = id
         )
      } else {
         if (localConstructor == null) {
            localConstructor = FHIRUsageContext::class.java.getDeclaredConstructor(FHIRCoding::class.java,
                  FHIRCodeableConcept::class.java, FHIRQuantity::class.java, FHIRRange::class.java,
                  Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
         }

         // In that example bits 1, 3, 4, 5 and 6 stay set, so valueCodeableConcept, valueRange,
         // fhirExtension and id default to null and resourceType to UsageContext; the null passed
         // seventh is ignored for that reason.
         localConstructor!!.newInstance(code ?: throw Util.missingProperty("code", "code", reader),
               valueCodeableConcept, valueQuantity, valueRange, fhirExtension, id, null, mask0,
               null)
      }
   }

   override fun toJson(writer: JsonWriter, value: FHIRUsageContext?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // resourceType is never written, so reading this output back again yields the default
      // UsageContext.
      writer.beginObject()
      writer.name("code")
      fHIRCodingAdapter.toJson(writer, value.code)

      writer.name("valueCodeableConcept")
      nullableFHIRCodeableConceptAdapter.toJson(writer, value.valueCodeableConcept)

      writer.name("valueQuantity")
      nullableFHIRQuantityAdapter.toJson(writer, value.valueQuantity)

      writer.name("valueRange")
      nullableFHIRRangeAdapter.toJson(writer, value.valueRange)

      writer.name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)

      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)

      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(" + "FHIRUsageContext" + ")"
   }
}
