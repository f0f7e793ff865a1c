/*
 * Converts FHIRCapabilityStatementImplementation objects to and from JSON objects with Moshi.
 * fromJson reads the five known keys through per-type delegate adapters, skips any other key, and
 * records in a bit mask which optional constructor arguments it saw. toJson writes the same five
 * keys back in a fixed order. The "description" value must be present and non-null, while url,
 * modifierExtension, extension and id may be null or absent.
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
public class FHIRCapabilityStatementImplementationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementImplementation>() {
  /**
   * The key order fixes the indices that selectName returns: 0 description, 1 url, 2
   * modifierExtension, 3 extension, 4 id.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("description", "url", "modifierExtension", "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fhirDescription")

  /**
   * One nullable delegate serves both url and id, so an explicit JSON null is kept as a null value
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * One array delegate reads and writes both the modifierExtension and extension keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementImplementation>? = null

  /**
   * The capacity of 59 matches the output exactly: 21 chars for "GeneratedJsonAdapter(", 37 for
   * the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementImplementation").append(')') }

  public override fun fromJson(reader: JsonReader): FHIRCapabilityStatementImplementation {
    var fhirDescription: String? = null
    var url: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Each bit stands for one constructor parameter, and a cleared bit means the value came from
    // JSON, so its default must not be used; bit 0 (description) is never cleared because that
    // parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // For an unknown key (-1), both the name and its value are skipped so the reader stays
      // aligned on the next pair.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for description fails here, at the offending value, instead of
        // later as a missing property.
        0 -> fhirDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fhirDescription", "description", reader)
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          // Bit 1 is cleared even when the value read is null, so an explicit null replaces any
          // constructor default for url.
          mask0 = mask0 and 0xfffffffd.toInt()}
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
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
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four optional keys were read and the
    // plain constructor can take every value. Example: JSON with only description and url leaves
    // the mask at 0xfffffffd, which fails this test and takes the reflective path.
    if (mask0 == 0xffffffe1.toInt()) {
      // An absent description is reported as missing only here, after the whole object has been
      // consumed.
      val _fhirdescription = fhirDescription ?:
          throw Util.missingProperty("fhirDescription", "description", reader)
      return FHIRCapabilityStatementImplementation(_fhirdescription, url, modifierExtension,
          extensions, id)
    } else {
      val localConstructorRef = this.constructorRef
      // The lookup names six declared parameter types plus the Int mask and the defaults marker;
      // for each set bit in the mask, the constructor uses that parameter's default instead of the
      // argument passed.
      val constructorRef: Constructor<FHIRCapabilityStatementImplementation> =
          localConstructorRef ?: FHIRCapabilityStatementImplementation::class.java.getDeclaredConstructor(String::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val _fhirdescription = fhirDescription ?:
          throw Util.missingProperty("fhirDescription", "description", reader)
      // The sixth argument is never read from JSON; it is passed as null with mask bit 5 still
      // set, so the constructor default applies to it.
      return constructorRef.newInstance(_fhirdescription, url, modifierExtension, extensions, id,
          null, mask0, /* DefaultConstructorMarker */ null) }
  }

  /**
   * Writes the five keys in options order, each through the same delegate that reads it; the
   * "extension" key takes its value from the fhirExtension property.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementImplementation?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
