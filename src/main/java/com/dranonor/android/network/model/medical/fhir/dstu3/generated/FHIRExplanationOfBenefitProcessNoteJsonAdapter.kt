/*
 * Converts between JSON objects and FHIRExplanationOfBenefitProcessNote with Moshi. fromJson reads
 * each known key through a shared delegate adapter, clearing that property's bit in mask0, and
 * skips any other key, resourceType included. Once the object closes, a full mask calls the
 * primary constructor; otherwise the cached defaults constructor gets mask0, so unread properties
 * fall back to null. No key is required, so an empty object yields an instance with every property
 * at its default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRExplanationOfBenefitProcessNoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRExplanationOfBenefitProcessNote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language", "number", "text",
      "type", "modifierExtension", "extension", "id")

  /**
   * Shared by language and type, which are both FHIRCodeableConcept.
   */
  private val codeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "language")

  /**
   * The boxed Integer type keeps number nullable; no key in this adapter is checked for null.
   */
  private val numberAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  /**
   * Also reads and writes id, since text and id are both String?.
   */
  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val fhirExtensionArrayAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefitProcessNote>? = null

  /**
   * 57 is 21 for the prefix, 35 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitProcessNote").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitProcessNote {
    var language: FHIRCodeableConcept? = null
    var number: Int? = null
    var text: String? = null
    var type: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0 to 6 follow the options order; bit 7, for classResourceType, stays set so that
    // parameter keeps its null default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = codeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          number = numberAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          text = textAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = codeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modifierExtension = fhirExtensionArrayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          extension = fhirExtensionArrayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = textAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property with a default was read, so the primary constructor can be called directly.
    if (mask0 == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FHIRExplanationOfBenefitProcessNote(
        language = language,
        number = number,
        text = text,
        type = type,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing properties.
    val localConstructorRef = this.constructorRef ?:
            FHIRExplanationOfBenefitProcessNote::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java, Int::class.javaObjectType, String::class.java, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // Arguments follow the looked-up signature: seven read values, null for classResourceType,
    // mask0, then null for the DefaultConstructorMarker slot.
    return localConstructorRef.newInstance(language, number, text, type, modifierExtension,
        extension, id, null, mask0, null)
  }

  /**
   * Writes the seven options keys in order, handing null values on to the delegates;
   * classResourceType is not written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitProcessNote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    codeableConceptAdapter.toJson(writer, value_.language)
    writer.name("number")
    numberAdapter.toJson(writer, value_.number)
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("type")
    codeableConceptAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    fhirExtensionArrayAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    fhirExtensionArrayAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    textAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
