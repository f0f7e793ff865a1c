/*
 * Moshi JSON adapter that turns a JSON object into a FHIRCommunicationPayload and writes one back
 * out. fromJson matches each key against a fixed options table and decodes its value with a
 * per-type delegate adapter. It records which of the six fields appeared in a bitmask, then builds
 * the object either through the plain constructor or through a cached reflective default-argument
 * constructor. toJson writes the same six keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRCommunicationPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCommunicationPayload>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * these strings would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentAttachment",
      "contentReference", "contentString", "modifierExtension", "extension", "id")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter<FHIRAttachment?>(FHIRAttachment::class.java, emptySet(), "contentAttachment")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(),
      "contentReference")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "contentString")

  /**
   * One delegate serves both "modifierExtension" and "extension", since both are arrays of
   * FHIRExtension; likewise nullableStringAdapter serves both "contentString" and "id".
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  /**
   * The reflective default-argument constructor is cached after first use; if two threads race,
   * each may look it up once, but both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCommunicationPayload>? = null

  override fun fromJson(reader: JsonReader): FHIRCommunicationPayload {
    // Starts with all bits set; reading field n clears bit n, so a set bit means that parameter
    // was absent and should take its Kotlin default. A JSON null still clears the bit, giving null
    // rather than the default.
    var mask0 = -1
    var contentAttachment: FHIRAttachment? = null
    var contentReference: FHIRCBReference? = null
    var contentString: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null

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
    // Only equal when bits 0 to 5 were all cleared. Bit 6 is never cleared, so the seventh
    // constructor parameter always takes its default. For example, with only "contentString" and
    // "id" the mask is 0xffffffdb, so the reflective path runs and fields 0, 1, 3 and 4 get their
    // defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      return FHIRCommunicationPayload(
        contentAttachment = contentAttachment,
        contentReference = contentReference,
        contentString = contentString,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRCommunicationPayload::class.java.getDeclaredConstructor(
          FHIRAttachment::class.java,
          FHIRCBReference::class.java,
          String::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType!!,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // The seventh argument is null because bit 6 of mask0 is still set, so the default overrides
      // it; the trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(contentAttachment, contentReference, contentString,
          modifierExtension, extension, id, null, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRCommunicationPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is emitted even when its value is null; whether a null pair actually appears
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("contentAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.contentAttachment)
    writer.name("contentReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.contentReference)
    writer.name("contentString")
    nullableStringAdapter.toJson(writer, value_.contentString)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 46 is exactly the length of "GeneratedJsonAdapter(FHIRCommunicationPayload)":
   * 21 plus 24 plus 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FHIRCommunicationPayload").append(')')
    }
}
