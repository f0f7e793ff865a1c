/*
 * Converts questionnaire-response items between JSON objects and FHIRQuestionnaireResponseItem
 * using Moshi, and child items go through the array adapter Moshi supplies for this same class.
 * fromJson reads keys in any order into locals and records in a bit mask which optional properties
 * appeared. It then builds the object either through the primary constructor or through a cached
 * reflective default-argument constructor. toJson writes all nine properties in a fixed order.
 * linkId is the one property that must be present and non-null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRQuestionnaireResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRQuestionnaireResponseItem>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered when branches
   * in fromJson depend on this order; names not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "definition", "item",
      "linkId", "subject", "text", "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRQuestionnaireResponseItemAnswerAdapter:
      JsonAdapter<Array<FHIRQuestionnaireResponseItemAnswer>?> =
      moshi.adapter(Types.arrayOf(FHIRQuestionnaireResponseItemAnswer::class.java), emptySet(),
      "answer")

  /**
   * Shared by definition, text and id, so a JSON null for any of them is stored as null rather
   * than failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "definition")

  private val nullableArrayOfFHIRQuestionnaireResponseItemAdapter:
      JsonAdapter<Array<FHIRQuestionnaireResponseItem>?> = moshi.adapter(Types.arrayOf(FHIRQuestionnaireResponseItem::class.java),
      emptySet(), "item")

  /**
   * Typed non-null and used only for linkId; fromJson still checks its result and throws on null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkId")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * The default-argument constructor is looked up by reflection when the first partial object is
   * read and is reused afterwards; volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRQuestionnaireResponseItem>? = null

  override fun fromJson(reader: JsonReader): FHIRQuestionnaireResponseItem {
    var answer: Array<FHIRQuestionnaireResponseItemAnswer>? = null
    var definition: String? = null
    var item: Array<FHIRQuestionnaireResponseItem>? = null
    var linkId: String? = null
    var subject: FHIRCBReference? = null
    var text: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts set, and each optional property clears its own bit when read, even if its
    // value is null, so an explicit null overrides the constructor default; bit 3 (linkId) is
    // never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          answer = nullableArrayOfFHIRQuestionnaireResponseItemAnswerAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          definition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          item = nullableArrayOfFHIRQuestionnaireResponseItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // A linkId given as JSON null fails here at once, while a missing linkId fails only
          // after the loop, when the object is built.
          linkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkId", "linkId",
              reader)
        }
        4 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe08 has bits 0–8 clear except bit 3, meaning all eight optional keys appeared.
    // Example: JSON holding only linkId and text leaves mask0 at 0xffffffdf, which does not match,
    // so the reflective path runs and the other seven properties take their defaults.
    return if (mask0 == 0xfffffe08.toInt()) {
      FHIRQuestionnaireResponseItem(
          answer = answer,
          definition = definition,
          item = item,
          linkId = linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
          subject = subject,
          text = text,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Some properties were absent: use the synthetic constructor so their defaults apply.
      val localConstructor = constructorRef ?: FHIRQuestionnaireResponseItem::class.java.getDeclaredConstructor(
          Array<FHIRQuestionnaireResponseItemAnswer>::class.java, String::class.java,
          Array<FHIRQuestionnaireResponseItem>::class.java, String::class.java,
          FHIRCBReference::class.java, String::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
            }
      // Arguments follow the declared parameter order; the null after id fills a tenth String
      // parameter whose default applies because bit 9 of mask0 is never cleared, then come the
      // mask and a null marker.
      localConstructor.newInstance(
          answer,
          definition,
          item,
          linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
          subject,
          text,
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRQuestionnaireResponseItem?) {
    // A null value is refused; callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written in the same order as the options list; whether null values show up
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("answer")
    nullableArrayOfFHIRQuestionnaireResponseItemAnswerAdapter.toJson(writer, value_.answer)
    writer.name("definition")
    nullableStringAdapter.toJson(writer, value_.definition)
    writer.name("item")
    nullableArrayOfFHIRQuestionnaireResponseItemAdapter.toJson(writer, value_.item)
    writer.name("linkId")
    stringAdapter.toJson(writer, value_.linkId)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    // The Kotlin property fhirExtension goes out under the key extension, the same key fromJson
    // reads it from, so a round trip keeps it.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 51 is the exact length: 21 characters for "GeneratedJsonAdapter(", 29 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FHIRQuestionnaireResponseItem").append(')') }
}
