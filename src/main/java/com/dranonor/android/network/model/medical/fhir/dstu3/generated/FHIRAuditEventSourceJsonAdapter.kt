/*
 * Converts FHIRAuditEventSource objects to and from JSON objects through Moshi, handing each
 * field's value to a child adapter obtained once in the constructor. fromJson matches names
 * against a fixed option list, collects values in locals and records in a bit mask which optional
 * fields were seen. It then builds the result with the plain constructor, or with a cached
 * reflective constructor that lets the class supply defaults for absent fields. toJson writes the
 * six fields back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRAuditEventSourceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAuditEventSource>() {
  /**
   * selectName returns a name's position in this list, which is the number matched in fromJson's
   * when, or -1 for an unlisted name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "site", "type",
      "modifierExtension", "extension", "id")

  private val fHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "site")

  private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRAuditEventSource>? = null

  /**
   * The capacity 42 is the exact result length: 21 prefix characters, 20 for the type name, and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FHIRAuditEventSource").append(')') }

  override fun fromJson(reader: JsonReader): FHIRAuditEventSource {
    var identifier: FHIRIdentifier? = null
    var site: String? = null
    var type: Array<FHIRCoding>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts set, and each optional field that is read clears its own bit (site 1, type
    // 2, modifierExtension 3, extension 4, id 5), even when its value is JSON null; bit 0 stays
    // set because identifier is required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null is rejected here, while an absent identifier is caught only after
            // the loop, by missingProperty.
            identifier = fHIRIdentifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                "identifier", reader)
          }
        1 -> {
            site = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            type = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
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
    // 0xffffffc1 has only bits 1 to 5 cleared, so it matches only when all five optional names
    // appeared; an object with just identifier and site leaves 0xfffffffd and takes the reflective
    // branch.
    if (mask0 == 0xffffffc1.toInt()) {
      return FHIRAuditEventSource(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        site = site,
        type = type,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // The trailing Int and marker parameters belong to Kotlin's default-argument constructor,
      // which uses the declared default for each parameter whose bit is still set.
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<FHIRAuditEventSource> = this.constructorRef ?:
          FHIRAuditEventSource::class.java.getDeclaredConstructor(FHIRIdentifier::class.java,
          String::class.java, Array<FHIRCoding>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // classResourceType is passed as null, but its bit 6 is never cleared, so the class default
      // applies; the final null fills the marker slot.
      return localConstructor.newInstance(
      identifier ?: throw Util.missingProperty("identifier", "identifier", reader),  // identifier: FHIRIdentifier
      site,  // site: kotlin.String?
      type,  // type: kotlin.Array<FHIRCoding>?
      modifierExtension,  // modifierExtension: kotlin.Array<FHIRExtension>?
      extension,  // fhirExtension: kotlin.Array<FHIRExtension>?
      id,  // id: kotlin.String?
      null,  // classResourceType: kotlin.String?
      mask0,  // mask0: kotlin.Int
      null
    )
    }
  }

  /**
   * resourceType is never written, and skipped names were never kept, so reading and then writing
   * can drop data.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRAuditEventSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    fHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("site")
    nullableStringAdapter.toJson(writer, value_.site)
    writer.name("type")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
