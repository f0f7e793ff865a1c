/*
 * Converts between JSON objects and FHIRSignature with Moshi. fromJson reads names in any order
 * and keeps each value in a local. For each optional field it finds, it clears one mask bit. It
 * then calls the plain constructor if all eight optional fields appeared, and otherwise the cached
 * synthetic defaults constructor. toJson writes the same ten names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRSignatureJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSignature>() {
  /**
   * Each name's index here is the number selectName returns and fromJson branches on, so
   * reordering this list needs matching changes there; "resourceType" is absent, so it is skipped
   * on reading and never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blob", "contentType", "when",
      "onBehalfOfReference", "onBehalfOfUri", "type", "whoReference", "whoUri", "extension", "id")

  /**
   * Shared by blob, contentType, onBehalfOfUri, whoUri and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "blob")

  /**
   * Non-null type: a JSON null under "when" is rejected in fromJson instead of being stored.
   */
  private val fHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant> = moshi.adapter(FHIRCBInstant::class.java,
      emptySet(), "fhirWhen")

  /**
   * Shared by onBehalfOfReference and whoReference.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOfReference")

  /**
   * Types.arrayOf builds the Array<FHIRCoding> type so Moshi can supply an array adapter built on
   * FHIRCoding's adapter.
   */
  private val arrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java),
      emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "fhirExtension")

  /**
   * Filled on the first parse that needs defaults and reused after that; two threads racing here
   * only repeat the same reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSignature>? = null

  override fun fromJson(reader: JsonReader): FHIRSignature {
    reader.beginObject()
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var mask0 = -1
    var blob: String? = null
    var contentType: String? = null
    var fhirWhen: FHIRCBInstant? = null
    var onBehalfOfReference: FHIRCBReference? = null
    var onBehalfOfUri: String? = null
    var type: Array<FHIRCoding>? = null
    var whoReference: FHIRCBReference? = null
    var whoUri: String? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blob = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        // "when" has no default, so no mask bit is cleared; an explicit null throws here, and a
        // missing key is caught when the object is built.
        2 -> fhirWhen = fHIRCBInstantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fhirWhen",
            "when", reader)
        3 -> {
          onBehalfOfReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          onBehalfOfUri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        // Same rule as "when": null throws now, absence throws later.
        5 -> type = arrayOfFHIRCodingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        6 -> {
          whoReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          whoUri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the key and its value lets unknown names, "resourceType" among them,
          // pass without breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The bits cleared for the optional fields are 0x1, 0x2, 0x8, 0x10, 0x40, 0x80, 0x100 and
    // 0x200, which sum to 987, and -1 minus 987 is -988. Bits 0x4 and 0x20 (when, type) are never
    // cleared, and 0x400 (resourceType) stays set. Any missing optional key leaves its bit set and
    // so changes the value.
    if (mask0 == -988) {
      // Every defaulted parameter except resourceType was read, so the constructor is called directly
      return FHIRSignature(blob, contentType, fhirWhen ?: throw Util.missingProperty("fhirWhen",
          "when", reader), onBehalfOfReference, onBehalfOfUri, type ?: throw Util.missingProperty("type",
          "type", reader), whoReference, whoUri, fhirExtension, id)
    }
    // Otherwise the synthetic defaults constructor fills in the missing parameters from the mask
    val localConstructor: Constructor<FHIRSignature> = this.constructorRef
        ?: FHIRSignature::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            FHIRCBInstant::class.java, FHIRCBReference::class.java, String::class.java,
            Array<FHIRCoding>::class.java, FHIRCBReference::class.java, String::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The first eleven arguments match the constructor parameters, with null for resourceType.
    // Because bit 0x400 is still set, that slot gets "Signature". The mask and a null marker come
    // last. A missing "when" or "type" still throws here.
    return localConstructor.newInstance(
        blob,
        contentType,
        fhirWhen ?: throw Util.missingProperty("fhirWhen", "when", reader),
        onBehalfOfReference,
        onBehalfOfUri,
        type ?: throw Util.missingProperty("type", "type", reader),
        whoReference,
        whoUri,
        fhirExtension,
        id,
        null,
        mask0,
        null
    )
  }

  /**
   * Writes all ten names in this order whatever the values. How the writer's settings treat null
   * values decides whether those names appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRSignature?) {
    // A top-level null is refused here. Callers wanting null output wrap the adapter as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blob")
    nullableStringAdapter.toJson(writer, value_.blob)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("when")
    fHIRCBInstantAdapter.toJson(writer, value_.fhirWhen)
    writer.name("onBehalfOfReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.onBehalfOfReference)
    writer.name("onBehalfOfUri")
    nullableStringAdapter.toJson(writer, value_.onBehalfOfUri)
    writer.name("type")
    arrayOfFHIRCodingAdapter.toJson(writer, value_.type)
    writer.name("whoReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.whoReference)
    writer.name("whoUri")
    nullableStringAdapter.toJson(writer, value_.whoUri)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the result: "GeneratedJsonAdapter(" has 21 characters,
   * "FHIRSignature" has 13, and the closing parenthesis adds 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FHIRSignature").append(')')
  }
}
