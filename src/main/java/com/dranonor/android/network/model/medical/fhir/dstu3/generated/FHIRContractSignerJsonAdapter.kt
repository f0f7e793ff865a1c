/*
 * Converts FHIRContractSigner objects to and from JSON with Moshi, giving each property to a child
 * adapter fetched once from the Moshi instance. Reading collects the six known names into locals
 * and uses a bit mask to track which optional properties appeared. It then builds the object
 * through the plain constructor, or through a defaults constructor found by reflection so that
 * absent optional properties keep their declared defaults. Writing emits all six names in a fixed
 * order and never writes resourceType.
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

class FHIRContractSignerJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRContractSigner>() {
  /**
   * selectName returns a name's index in this list, so this order fixes the branch numbers in
   * fromJson; a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("party", "signature", "type",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "party")

  private val arrayOfFHIRSignatureAdapter: JsonAdapter<Array<FHIRSignature>> =
      moshi.adapter<Array<FHIRSignature>>(Types.arrayOf(FHIRSignature::class.java), emptySet(),
      "signature")

  private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter<FHIRCoding>(FHIRCoding::class.java,
      emptySet(), "type")

  /**
   * One adapter serves both modifierExtension and extension, since both hold nullable
   * FHIRExtension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Caches the reflective constructor lookup across calls; volatile makes a stored reference
   * visible to other threads, though two threads racing may each do the lookup before one stores
   * it.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRContractSigner>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FHIRContractSigner").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRContractSigner {
    var party: FHIRCBReference? = null
    var signature: Array<FHIRSignature>? = null
    var type: FHIRCoding? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks a defaulted constructor parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // party, signature and type reject an explicit JSON null here, while a key that never
        // appears fails later with missingProperty; a repeated key just overwrites the earlier
        // value.
        0 -> party = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("party", "party", reader)
        1 -> signature = arrayOfFHIRSignatureAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("signature", "signature", reader)
        2 -> type = fHIRCodingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> {
          // An optional key clears its bit even when its JSON value is null, so an explicit null
          // is passed through as null, while an absent key lets the class default apply.
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted parameters except resourceType were read: use the regular constructor
    if (mask0 == 0xffffffc7.toInt()) {
      return FHIRContractSigner(
          party = party ?: throw Util.missingProperty("party", "party", reader),
          signature =
              signature ?: throw Util.missingProperty("signature", "signature", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // With an optional key missing, the constructor taking the seven values plus an Int mask and
      // a marker applies the class defaults wherever a bit is still set; for example, JSON with
      // only id among the optional keys leaves bits 3 and 4 set, so both extension arrays take
      // their defaults.
      val localConstructor: Constructor<FHIRContractSigner> = this.constructorRef
          ?: FHIRContractSigner::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          Array<FHIRSignature>::class.java, FHIRCoding::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // resourceType goes in as null with its bit set, so it always takes its default; required
      // properties are checked in party, signature, type order and the first absent one throws.
      return localConstructor.newInstance(
          party ?: throw Util.missingProperty("party", "party", reader),
          signature ?: throw Util.missingProperty("signature", "signature", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension,
          extensions,
          id,
          /* resourceType */ null,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRContractSigner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("party")
    fHIRCBReferenceAdapter.toJson(writer, value_.party)
    writer.name("signature")
    arrayOfFHIRSignatureAdapter.toJson(writer, value_.signature)
    writer.name("type")
    fHIRCodingAdapter.toJson(writer, value_.type)
    // Null arrays and a null id go through the nullable adapters; whether a null actually appears
    // in the output depends on the writer's serializeNulls setting.
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
