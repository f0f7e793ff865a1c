/*
 * Converts FHIRContractFriendly objects to and from JSON with Moshi, handing each of five JSON
 * keys to a delegate adapter built once in the constructor. fromJson accepts the keys in any
 * order, records which ones appeared in a bit mask, then builds the object with the plain
 * constructor or, if any key was missing, with a reflected defaults constructor cached in
 * constructorRef. toJson writes the same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRContractFriendlyJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRContractFriendly>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentAttachment",
      "contentReference", "modifierExtension", "extension", "id")

  private val contentAttachmentAdapter: JsonAdapter<FHIRAttachment> = moshi
      .adapter<FHIRAttachment>(FHIRAttachment::class.java, emptySet<Annotation>(),
      "contentAttachment")

  private val contentReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi
      .adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet<Annotation>(),
      "contentReference")

  // Shared by "modifierExtension" and "extension".
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> = moshi
      .adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java), emptySet<Annotation>(),
      "modifierExtension")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRContractFriendly>? = null

  override fun fromJson(reader: JsonReader): FHIRContractFriendly {
    var contentAttachment: FHIRAttachment? = null
    var contentReference: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentAttachment = contentAttachmentAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          contentReference = contentReferenceAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          id = idAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        else -> {
          // Unknown keys are skipped along with their values, so parsing continues past them.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with its low five bits cleared, so all five keys were read; for example, an object
    // missing only id leaves mask at -16 and takes the reflective path below.
    if (mask == -32) {
      return FHIRContractFriendly(contentAttachment, contentReference, modifierExtension, extension, id)
    }
    // Some properties were absent: call the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<FHIRContractFriendly> = this.constructorRef
        ?: FHIRContractFriendly::class.java.getDeclaredConstructor(FHIRAttachment::class.java,
        FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The sixth argument has no JSON key and is passed null; its mask bit 0x20 is never cleared,
    // so the constructor applies that parameter's default. The trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(contentAttachment, contentReference, modifierExtension,
        extension, id, null, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: FHIRContractFriendly?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentAttachment")
    // Each key is written even when its value is null; whether the writer emits or drops the null
    // depends on its serializeNulls setting.
    contentAttachmentAdapter.toJson(writer, value_.contentAttachment)
    writer.name("contentReference")
    contentReferenceAdapter.toJson(writer, value_.contentReference)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The "extension" key is filled from the fhirExtension property, so the JSON name and the
    // Kotlin property name differ here.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FHIRContractFriendly").append(')') }
}
