/*
 * Converts FHIRDetectedIssueMitigation to and from JSON objects with Moshi, handing each property
 * to a per-type adapter built once from the supplied Moshi. fromJson matches keys against options
 * and records in the bit mask mask0 which optional properties appeared. It then builds the object
 * either directly or through the Kotlin defaults constructor, which is looked up by reflection
 * once and cached in constructorRef. toJson writes the six keys in a fixed order and passes null
 * values to the nullable adapters.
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

class FHIRDetectedIssueMitigationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRDetectedIssueMitigation>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0 to 5 in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "author", "date",
      "modifierExtension", "extension", "id")

  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "action")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "author")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRDetectedIssueMitigation>? = null

  override fun fromJson(reader: JsonReader): FHIRDetectedIssueMitigation {
    var action: FHIRCodeableConcept? = null
    var author: FHIRCBReference? = null
    var date: FHIRCBDateTime? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set, and each optional property found clears its own bit (author is
    // bit 1 through id at bit 5). Action has no default and owns no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = fHIRCodeableConceptAdapter.fromJson(reader)
          // An explicit JSON null for the required action fails here; a missing action key fails
          // later with missingProperty.
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        1 -> {
          author = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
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
    // 0xffffffc1 is all bits set except bits 1 to 5, so this holds only when all five optional
    // keys appeared. With only author and date present, mask0 is 0xfffffff9 and the reflective
    // path runs.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRDetectedIssueMitigation(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          author = author,
          date = date,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRDetectedIssueMitigation::class.java.getDeclaredConstructor(
          FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java,
          FHIRCBDateTime::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared parameter types. The seventh String gets null while its mask
      // bit 6 stays set, so the constructor uses the default for it, as it does for every other
      // parameter whose bit is still set.
      return localConstructor.newInstance(
          action ?: throw Util.missingProperty("action", "action", reader),
          author,
          date,
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRDetectedIssueMitigation?) {
    // Null is rejected rather than written; callers that want null output must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    fHIRCodeableConceptAdapter.toJson(writer, value.action)
    writer.name("author")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.author)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.date)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FHIRDetectedIssueMitigation").append(')')
    }
}
