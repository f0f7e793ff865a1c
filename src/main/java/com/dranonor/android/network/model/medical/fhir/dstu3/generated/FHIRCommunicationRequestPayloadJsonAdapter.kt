/*
 * Reads and writes FHIRCommunicationRequestPayload objects as JSON with Moshi. The constructor
 * builds one delegate adapter per value type once. fromJson streams the object's keys, matches
 * each against options by index, decodes it with the matching delegate and clears that key's bit
 * in a mask. After the object closes, the mask decides between a direct constructor call and a
 * reflective call to the defaults constructor cached in constructorRef. toJson writes the same six
 * names in a fixed order.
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

class FHIRCommunicationRequestPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCommunicationRequestPayload>() {
  /**
   * selectName returns a name's index in this list, and the when branches and mask bits depend on
   * that order: index n clears bit n. Reordering or inserting a name means updating both. A
   * "resourceType" key is not listed, so it falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentAttachment",
      "contentReference", "contentString", "modifierExtension", "extension", "id")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter<FHIRAttachment?>(FHIRAttachment::class.java, emptySet(), "contentAttachment")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "contentReference")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "contentString")

  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter<Array<FHIRExtension>?>(
      Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCommunicationRequestPayload>? = null

  override fun fromJson(reader: JsonReader): FHIRCommunicationRequestPayload {
    var contentAttachment: FHIRAttachment? = null
    var contentReference: FHIRCBReference? = null
    var contentString: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Each cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contentReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          contentString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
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
    // The six keys clear bits 0 to 5, leaving 0xffffffc0. Example: {"contentString":"x","id":"a"}
    // clears only bits 2 and 5, giving 0xffffffdb, so this test fails and the reflective path
    // runs. A key sent as explicit null still clears its bit, so null is passed instead of the
    // default.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters were present, so the constructor can be called directly.
      return FHIRCommunicationRequestPayload(
          contentAttachment = contentAttachment,
          contentReference = contentReference,
          contentString = contentString,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    }
    // Absent parameters are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<FHIRCommunicationRequestPayload> = this.constructorRef
        ?: FHIRCommunicationRequestPayload::class.java.getDeclaredConstructor(
            FHIRAttachment::class.java, FHIRCBReference::class.java, String::class.java,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The seventh argument is the String the constructor takes after id. It is passed as null with
    // bit 6 still set, so its default applies. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        contentAttachment,
        contentReference,
        contentString,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FHIRCommunicationRequestPayload?) {
    // Every name is written even when its value is null; whether such names reach the output
    // depends on the writer's serializeNulls setting. The seventh constructor value is never
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value.contentAttachment)
    writer.name("contentReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.contentReference)
    writer.name("contentString")
    nullableStringAdapter.toJson(writer, value.contentString)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FHIRCommunicationRequestPayload").append(')')
    }
}
