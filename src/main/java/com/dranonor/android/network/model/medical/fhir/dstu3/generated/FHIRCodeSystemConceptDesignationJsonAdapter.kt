/*
 * Converts FHIRCodeSystemConceptDesignation to and from JSON with Moshi. fromJson streams the
 * object's keys, dispatches each by its position in options to a per-type delegate adapter, and
 * records in a bitmask which optional constructor arguments were present. When all five optional
 * keys appeared, it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, letting the mask select defaults for the absent
 * ones. toJson writes the six keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRCodeSystemConceptDesignationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCodeSystemConceptDesignation>() {
   /**
    * The index of each name here is the case number in fromJson; resourceType is not listed, so
    * that key is skipped on read and never written.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("language",
           "use",
           "value",
           "modifierExtension",
           "extension",
           "id")

  private val nullableStringAdapter: JsonAdapter<String?> =  moshi.adapter<String?>(String::class.java, emptySet(), "language")
  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =  moshi.adapter<FHIRCoding?>(FHIRCoding::class.java, emptySet(), "use")
  private val stringAdapter: JsonAdapter<String> =  moshi.adapter<String>(String::class.java, emptySet(), "value")
  /**
   * One array adapter serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =  moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")


  /**
   * Cached after the first slow-path lookup; volatile makes the stored reference visible to other
   * threads.
   */
  @Volatile
  private var constructorRef : Constructor<FHIRCodeSystemConceptDesignation>? = null

   override fun fromJson(reader: JsonReader): FHIRCodeSystemConceptDesignation {
    // Starts with all bits set, and each optional key read clears its parameter's bit (language
    // bit 0, use 1, modifierExtension 3, extension 4, id 5). Bit 2, for value, is never cleared
    // because value has no default.
    var maskStartValue = -1
    var language : String? =  null
    var use : FHIRCoding? =  null
    var value : String? =  null
    var modifierExtension : Array<FHIRExtension>? =  null
    var fhirExtension : Array<FHIRExtension>? =  null
    var id : String? =  null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            language = nullableStringAdapter.fromJson(reader)
            maskStartValue = maskStartValue and 0xfffffffe.toInt()
          }
        1 -> {
            use = nullableFHIRCodingAdapter.fromJson(reader)
            maskStartValue = maskStartValue and 0xfffffffd.toInt()
          }
        2 -> {
            // A JSON null for value throws here rather than being stored.
            value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          }
        3 -> {
            modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            maskStartValue = maskStartValue and 0xfffffff7.toInt()
          }
        4 -> {
            fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            maskStartValue = maskStartValue and 0xffffffef.toInt()
          }
        5 -> {
            id = nullableStringAdapter.fromJson(reader)
            maskStartValue = maskStartValue and 0xffffffdf.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
     // Every optional property was read, so the primary constructor can be used
     if (maskStartValue == 0xffffffc4.toInt()) {
       return FHIRCodeSystemConceptDesignation(language,
               use,
               value ?: throw Util.missingProperty("value__", "value", reader),
               modifierExtension,
               fhirExtension,
               id)
     } else {
       // Slow path, using reflection
       val constructorRef = this.constructorRef ?: FHIRCodeSystemConceptDesignation::class.java.getDeclaredConstructor(
           String::class.java,
           FHIRCoding::class.java,
           String::class.java,
           Array<FHIRExtension>::class.java,
           Array<FHIRExtension>::class.java,
           String::class.java,
           String::class.java,
           Int::class.javaPrimitiveType!!,
           Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
       // The trailing arguments are null for classResourceType (its bit 6 stays set, so its
       // default applies), then the mask, then a null marker.
       return constructorRef.newInstance(language,
           use,
           value ?: throw Util.missingProperty("value__", "value", reader),
           modifierExtension,
           fhirExtension,
           id,
           null,
       maskStartValue,
       null)
     }
  }

   override fun toJson(writer: JsonWriter, value_: FHIRCodeSystemConceptDesignation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("language")
     nullableStringAdapter.toJson(writer, value_.language)
    writer.name("use")
     nullableFHIRCodingAdapter.toJson(writer, value_.use)
    writer.name("value")
     stringAdapter.toJson(writer, value_.value)
    writer.name("modifierExtension")
     nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
     nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
     nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

   override fun toString(): String {
      // 54 is only the builder's initial capacity.
      return buildString(54) {
          append("GeneratedJsonAdapter(")
          append("FHIRCodeSystemConceptDesignation")
          append(')')
      }
  }
}
