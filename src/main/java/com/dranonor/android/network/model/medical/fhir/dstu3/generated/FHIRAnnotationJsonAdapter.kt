/*
 * Converts FHIRAnnotation to and from JSON with Moshi, with child adapters resolved once at
 * construction. A name table drives fromJson, a bit mask of the defaulted parameters that were
 * read chooses the constructor, and toJson writes the six named properties in table order. text is
 * the one required property, and resourceType is neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util

class FHIRAnnotationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAnnotation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authorReference", "authorString",
      "text", "time", "extension", "id")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "authorReference")

  /**
   * Serves both authorString and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authorString")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "time")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRAnnotation>? = null

  override fun fromJson(reader: JsonReader): FHIRAnnotation {
    // Bits 0, 1, 3, 4 and 5 are cleared as authorReference, authorString, time, extension and id
    // are read; bit 2 for text and bit 6 for resourceType stay set.
    var mask0: Int = -1
    var authorReference: FHIRCBReference? = null
    var authorString: String? = null
    var text: String? = null
    var time: FHIRCBDateTime? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authorReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          authorString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A JSON null for text throws immediately, while an absent text throws only when the
        // object is built.
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        3 -> {
          time = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC4 is -1 with bits 0, 1 and 3 through 5 cleared. For example, {"text":"x","id":"a"}
    // yields -1 with only 0x20 cleared, 0xFFFFFFDF, which misses the constant and goes reflective.
    return if (mask0 == 0xFFFFFFC4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRAnnotation(
          authorReference = authorReference,
          authorString = authorString,
          text = text ?: throw Util.missingProperty("text", "text", reader),
          time = time,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FHIRAnnotation> = this.constructorRef ?:
          FHIRAnnotation::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          String::class.java, String::class.java, FHIRCBDateTime::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // With bit 6 still set, the null passed for resourceType is replaced by the default
      // Annotation, matching the direct call that omits it; the final null fills the marker
      // parameter.
      localConstructor.newInstance(
          authorReference,
          authorString,
          text ?: throw Util.missingProperty("text", "text", reader),
          time,
          fhirExtension,
          id,
          null, // resourceType
          mask0,
          null
      )
    }
  }

  /**
   * Refuses a null value rather than writing one; every name is emitted, and null property values
   * are left to the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRAnnotation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.authorReference)

    writer.name("authorString")
    nullableStringAdapter.toJson(writer, value_.authorString)

    writer.name("text")
    stringAdapter.toJson(writer, value_.text)

    writer.name("time")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.time)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * 36 is the exact length: 21 characters of prefix, 14 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("FHIRAnnotation").append(')')
  }
}
