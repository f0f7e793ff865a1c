/*
 * Moshi adapter for FHIRCapabilityStatementMessagingEndpoint. fromJson walks the JSON object once,
 * sends each known key to a delegate adapter and skips the rest. It then builds the object with
 * the plain constructor, or with the Kotlin defaults constructor found by reflection and cached
 * when some optional key was absent. address and protocol are required and non-null;
 * modifierExtension, extension and id may be absent or null. "resourceType" is not in the key
 * list, so it is skipped on read and never written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress(
    "ClassName",
    "DEPRECATION",
    "NAME_SHADOWING",
    "PackageDirectoryMismatch",
    "RedundantVisibilityModifier",
    "RemoveRedundantBackticks",
    "REDUNDANT_PROJECTION",
    "UNCHECKED_CAST",
    "UnusedImport",
)
public class FHIRCapabilityStatementMessagingEndpointJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementMessagingEndpoint>() {
  /**
   * Indices that selectName returns: 0 address, 1 protocol, 2 modifierExtension, 3 extension, 4
   * id.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("address", "protocol", "modifierExtension", "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * The nested structure of protocol values is parsed by whichever adapter Moshi supplies for
   * FHIRCoding, not here.
   */
  private val fhirCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter(FHIRCoding::class.java,
      emptySet(), "fhirProtocol")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementMessagingEndpoint>? = null

  /**
   * 62 is the exact length: 21 chars for "GeneratedJsonAdapter(", 40 for the class name and 1 for
   * ')'.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementMessagingEndpoint")
      append(')') }

  public override fun fromJson(reader: JsonReader): FHIRCapabilityStatementMessagingEndpoint {
    var address: String? = null
    var fhirProtocol: FHIRCoding? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0 and 1 (address, protocol) have no defaults and stay set; bits 2 to 4 are cleared as
    // the optional keys arrive.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present but null address or protocol throws at once, and the error names both the
        // property and the JSON key.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> fhirProtocol = fhirCodingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fhirProtocol", "protocol", reader)
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // The bit is cleared even for a null value, so the null is passed on instead of the
          // constructor default.
          mask0 = mask0 and 0xfffffffb.toInt()}
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()}
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()}
        else -> {}
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so the test holds only when every optional
    // key appeared, even with null. Example: a body with no "id" keeps bit 4 set, giving a mask of
    // 0xfffffff3, and the reflective path lets id take its default.
    if (mask0 == 0xffffffe3.toInt()) {
      // Both required values are checked only after endObject, so a key that never appeared is
      // reported as missing rather than as null.
      val _address = address ?:
          throw Util.missingProperty("address", "address", reader)
      val _fhirProtocol = fhirProtocol ?:
          throw Util.missingProperty("fhirProtocol", "protocol", reader)
      return FHIRCapabilityStatementMessagingEndpoint(_address, _fhirProtocol, modifierExtension,
          extensions, id)
    } else {
      val localConstructorRef = this.constructorRef
      val constructorRef: Constructor<FHIRCapabilityStatementMessagingEndpoint> =
          localConstructorRef ?: FHIRCapabilityStatementMessagingEndpoint::class.java.getDeclaredConstructor(String::class.java, FHIRCoding::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val _address = address ?:
          throw Util.missingProperty("address", "address", reader)
      val _fhirProtocol = fhirProtocol ?:
          throw Util.missingProperty("fhirProtocol", "protocol", reader)
      // The sixth argument is passed as null with its mask bit still set, and the mask makes the
      // constructor apply defaults to every parameter whose bit remains set.
      return constructorRef.newInstance(_address, _fhirProtocol, modifierExtension, extensions, id,
          null, mask0, /* DefaultConstructorMarker */ null) }
  }

  /**
   * Both required properties are written without null checks because the model declares them
   * non-null; the "protocol" key is filled from fhirProtocol.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementMessagingEndpoint?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("protocol")
    fhirCodingAdapter.toJson(writer, value_.fhirProtocol)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
